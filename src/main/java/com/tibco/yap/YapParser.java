package com.tibco.yap;

/**
 * Parses its input with the given patterns.
 */
public interface YapParser {
    public void parse(YapPattern[] patterns) throws YapException;
}
