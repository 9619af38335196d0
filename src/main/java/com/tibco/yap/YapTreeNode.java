package com.tibco.yap;

/**
 * A node on the engine's operator stack.
 */
interface YapTreeNode {
    public int getSymbolCode();
}
