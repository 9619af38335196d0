package com.tibco.yap;

/**
 * One piece of a grammar, written by the caller: it reads tokens and tells the host what it saw.
 */
public interface YapPattern {
    /**
     * @return <code>true</code> if the pattern matched
     */
    public boolean execute(YapTokenStream in, YapTreeHandler tree, YapPatternHost host, YapLanguage language)
            throws YapException;
}
