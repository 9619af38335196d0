package com.tibco.yap;

import java.util.ArrayList;

/**
 * A stack of tree nodes, the top at the highest index of the list.
 */
final class YapTreeNodeStack {

    private final ArrayList nodes = new ArrayList();

    void push(YapTreeNode node) {
        nodes.add(node);
    }

    YapTreeNode pop() {
        return (YapTreeNode) nodes.remove(nodes.size() - 1);
    }

    YapTreeNode peek() {
        return (YapTreeNode) nodes.get(nodes.size() - 1);
    }

    int size() {
        return nodes.size();
    }
}
