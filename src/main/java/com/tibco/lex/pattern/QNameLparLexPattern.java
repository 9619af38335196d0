/*
 * Matches a QName, optional whitespace and then '(' as one token, as in "fn:count (".
 */
package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 * Matches a QName *followed* by optional whitespace and a left parenthesis.
 */
public class QNameLparLexPattern
		implements LexPattern {

	private final int tokenSymbol;

	/** ctor */
	public QNameLparLexPattern(int tokenSymbol) {
		this.tokenSymbol = tokenSymbol;
	}

	public int match(LexStream stream) {
		int noMatchSymbol = stream.getNoMatchSymbol();
		int dummySymbol = noMatchSymbol + 1;

		if (dummySymbol == QNameLexPattern.match(stream, dummySymbol)) {
			// The whitespace helper's result is ignored, so zero or more whitespace characters are
			// allowed before '('.
			WhitespaceLexPattern.match(stream, dummySymbol);
			if (stream.LA(1) == '(') {
				stream.consume(1);
				return tokenSymbol;
			}
			return noMatchSymbol;
		}
		return noMatchSymbol;
	}
}
