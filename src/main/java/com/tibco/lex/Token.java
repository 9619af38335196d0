package com.tibco.lex;

/**
 *
 * A lexical token.
 *
 */
public final class Token {

    private int symbolCode;
    private char[] value;
    private int offset;
    private int length;
    private int beginIndex;
    private int endIndex;

    /**
     * Sets all fields of the token.
     *
     * @param symbolCode The symbol code of the token.
     * @param value The value portion of the token.
     * @param offset The offset of the value from the beginning of the source.
     * @param length The length of the token.
     * @param beginIndex The proverbial offset from the beginning of the source. Counting
     * starts at 0.
     * @param endIndex The index just past the last character of the token; must be greater
     * than beginIndex.
     */
    void initialize(int symbolCode, char[] value, int offset, int length, int beginIndex,
            int endIndex) {
        // Empty ranges are rejected, so every token spans at least one index, including
        // end-of-input and no-match tokens.
        if (beginIndex >= endIndex) {
            throw new IllegalArgumentException("beginIndex (" + beginIndex
                    + ") >= endIndex (" + endIndex + ")");
        }
        this.symbolCode = symbolCode;
        // The array is stored as given, not copied. toString reads the token from it, so offset 4
        // with length 3 gives characters 4 to 6.
        this.value = value;
        this.offset = offset;
        this.length = length;
        this.beginIndex = beginIndex;
        this.endIndex = endIndex;
    }

    /**
     * @return Returns the symbolCode.
     */
    public int getSymbolCode() {
        return symbolCode;
    }

    /**
     * @return The character array that is the value of the token.
     */
    public char[] getValue() {
        return value;
    }

    /**
     * @return Returns the offset.
     */
    public int getOffset() {
        return offset;
    }

    /**
     * @return Returns the length.
     */
    public int getLength() {
        return length;
    }

    /**
     * @return Returns the beginIndex.
     */
    public int getBeginIndex() {
        return beginIndex;
    }

    /**
     * @return Returns the endIndex.
     */
    public int getEndIndex() {
        return endIndex;
    }

    /**
     * A null value, as on end-of-input and no-match tokens, prints as an empty string.
     */
    public String toString() {
        if (value != null) {
            return new String(value, offset, length);
        }
        return "";
    }
}
