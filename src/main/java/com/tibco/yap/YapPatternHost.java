package com.tibco.yap;

/**
 * The operations a {@link YapPattern} may ask of the engine that runs it.
 */
public interface YapPatternHost {
    /**
     * Runs a pattern, as a pattern calls another or itself.
     */
    public boolean execute(YapPattern pattern) throws YapException;

    /**
     * Opens (<code>true</code>) or closes (<code>false</code>) a sub-expression.
     */
    public void guard(boolean push);

    /**
     * Takes an operator, reducing those on the stack that come first.
     */
    public void operator(int symbolCode);

    /**
     * Pushes the next token if it is the given symbol, and consumes it.
     */
    public void expect(int symbolCode) throws YapException;

    /**
     * Reports that the next token is none of the expected ones.
     */
    public void mismatchedTokenException(int[] expected) throws YapException;
}
