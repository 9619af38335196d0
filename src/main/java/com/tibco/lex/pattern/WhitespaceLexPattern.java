/*
 * Matches a run of whitespace as defined by Character.isWhitespace; the static match is also used
 * by the keyword and QName-paren patterns to skip optional gaps.
 */
package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 *
 * Consumes Whitespace.
 *
 */
public final class WhitespaceLexPattern
		implements LexPattern {

	private final int tokenSymbol;

	/** ctor */
	public WhitespaceLexPattern(int tokenSymbol) {
		this.tokenSymbol = tokenSymbol;
	}

	/**
	 * Consumes a sequence of whitespace.
	 */
	public int match(LexStream stream) {
		return match(stream, tokenSymbol);
	}

	public static int match(LexStream stream, int tokenSymbol) {
		// Character.isWhitespace rejects non-breaking spaces; on no match nothing is consumed.
		if (Character.isWhitespace(stream.LA(1))) {
			while (Character.isWhitespace(stream.LA(1))) {
				stream.consume(1);
			}
			return tokenSymbol;
		}
		return stream.getNoMatchSymbol();
	}
}
