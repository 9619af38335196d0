package com.tibco.yap;

/**
 * Receives the pushes and reductions of a parse, and builds whatever the caller wants from them.
 */
public interface YapTreeHandler {
    /**
     * A matched token is pushed as an operand.
     */
    public void push(int symbolCode, char[] value, int offset, int length, int beginIndex, int endIndex);

    /**
     * The operator is applied to the operands pushed before it.
     */
    public void reduce(int symbolCode);
}
