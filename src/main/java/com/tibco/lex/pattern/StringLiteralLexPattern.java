/*
 * Matches a string literal opened by '"' or an apostrophe and closed by the same character, where
 * a doubled delimiter inside stands for one.
 */
package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 * Consumes XQuery StringLiteral.
 */
public class StringLiteralLexPattern
		implements LexPattern {

	private final int tokenSymbol;
	private static final char APOSTROPHE = '\'';
	private static final char QUOTE = '"';

	/** ctor */
	public StringLiteralLexPattern(int tokenSymbol) {
		this.tokenSymbol = tokenSymbol;
	}

	public int match(LexStream stream) {
		return match(stream, this.tokenSymbol);
	}

	public static int match(LexStream stream, int tokenSymbol) {
		int noMatchSymbol = stream.getNoMatchSymbol();
		// c keeps the opening quote, so the other quote kind is plain content inside the literal.
		char c = stream.LA(1);

		if (c != QUOTE && c != APOSTROPHE) {
			// not a StringLiteral
			return noMatchSymbol;
		}
		stream.consume(1);
		while (stream.hasMoreChars()) {
			// For 'it''s' the pair '' is consumed as one escape and the final apostrophe ends the
			// token.
			if (c == stream.LA(1)) {
				// a doubled quote character is an escaped quote
				if (stream.LA(2) == c) {
					stream.consume(2);
				} else {
					stream.consume(1);
					return tokenSymbol;
				}
			} else {
				stream.consume(1);
			}
		}
		// Input ended before a closing quote, so no match is returned.
		return noMatchSymbol;
	}
}
