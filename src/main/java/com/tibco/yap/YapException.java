package com.tibco.yap;

/**
 * A parse failed.
 */
public class YapException extends Exception {

    /** ctor */
    public YapException(String message) {
        super(message);
    }
}
