package com.tibco.yap;

/**
 * An operator or sentinel on the engine's operator stack.
 */
final class YapSymbolNode implements YapTreeNode {

    private final int symbolCode;
    private final YapLanguage language;

    /** ctor */
    YapSymbolNode(int symbolCode, YapLanguage language) {
        this.symbolCode = symbolCode;
        this.language = language;
    }

    public int getSymbolCode() {
        return symbolCode;
    }

    public String toString() {
        return language.grammar(symbolCode);
    }
}
