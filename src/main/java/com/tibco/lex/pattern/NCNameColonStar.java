/*
 * Matches an NCName immediately followed by ':' and '*', such as "ns:*"; "ns: *" fails.
 */
package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 * Matches NCName ':' '*' without intervening whitespace.
 */
public class NCNameColonStar
		implements LexPattern {

	private final int tokenSymbol;

	/** ctor */
	public NCNameColonStar(int tokenSymbol) {
		this.tokenSymbol = tokenSymbol;
	}

	public int match(LexStream stream) {
		// One above the no-match symbol is simply a value different from it, so NCNameLexPattern's
		// result works as a match flag; partial consumption on failure is undone when the lexer
		// resets the stream.
		int dummySymbol = stream.getNoMatchSymbol() + 1;
		if (dummySymbol == NCNameLexPattern.match(stream, dummySymbol)) {
			if (stream.LA(1) == ':') {
				stream.consume(1);
				if (stream.LA(1) == '*') {
					stream.consume(1);
					return tokenSymbol;
				}
			}
		}
		return stream.getNoMatchSymbol();
	}
}
