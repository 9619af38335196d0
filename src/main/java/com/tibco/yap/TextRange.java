package com.tibco.yap;

/**
 * The source indices of a token: beginIndex is the first, endIndex just past the last.
 */
public final class TextRange {

    private final int beginIndex;
    private final int endIndex;

    /** ctor */
    public TextRange(int beginIndex, int endIndex) {
        this.beginIndex = beginIndex;
        this.endIndex = endIndex;
    }

    public String toString() {
        return "[" + beginIndex + ", " + endIndex + ")";
    }
}
