/*
 * Matches a QName as prefix:local, a bare NCName, or a colon followed by an NCName; the static
 * match is reused by VarName and QNameLparLexPattern.
 */
package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 *  Matches a QName.
 */
public class QNameLexPattern
		implements LexPattern {

	private final int tokenSymbol;

	/** ctor */
	public QNameLexPattern(int tokenSymbol) {
		this.tokenSymbol = tokenSymbol;
	}

	public int match(LexStream stream) {
		return match(stream, tokenSymbol);
	}

	public static int match(LexStream stream, int tokenSymbol) {
		int noMatchSymbol = stream.getNoMatchSymbol();
		int dummySymbol = noMatchSymbol + 1;

		// A leading ':' must be followed by an NCName, so ":a" matches and ":" alone does not.
		if (stream.LA(1) == ':') {
			// leading colon followed by NCName
			stream.consume(1);
			if (dummySymbol == NCNameLexPattern.match(stream, dummySymbol)) {
				return tokenSymbol;
			}
		} else {
			// NCName, optionally followed by ':' NCName
			if (dummySymbol == NCNameLexPattern.match(stream, dummySymbol)) {
				// Once a colon follows the prefix it must be followed by a name: "a:" then a
				// non-name char gives no match instead of returning "a", and the lexer's reset
				// puts the input back for later rules.
				if (stream.LA(1) == ':') {
					stream.consume(1);
					if (dummySymbol == NCNameLexPattern.match(stream, dummySymbol)) {
						return tokenSymbol;
					}
				} else {
					return tokenSymbol;
				}
			}
		}
		return noMatchSymbol;
	}
}
