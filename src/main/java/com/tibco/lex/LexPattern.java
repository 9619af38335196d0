package com.tibco.lex;

/**
 * A pattern inspects a LexStream and reports its result as an int.
 */
public interface LexPattern {
	/** 
	 * Determines if this pattern matches the head of the current
	 * set of input.
	 * 
	 * @param stream the input LexStream
	 */
	public int match(LexStream stream);
}
