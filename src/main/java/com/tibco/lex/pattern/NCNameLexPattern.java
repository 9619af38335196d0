/*
 * Matches an NCName, one start character then any name characters; its static match is shared by
 * the QName, wildcard and variable patterns.
 */
package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 * Matches an NCName.
 */
public final class NCNameLexPattern
		implements LexPattern {

	private final int tokenSymbol;

	/**
	 * ctor
	 */
	public NCNameLexPattern(int tokenSymbol) {
		this.tokenSymbol = tokenSymbol;
	}

	public int match(LexStream stream) {
		return match(stream, tokenSymbol);
	}

	/**
	 * Consumes nothing on failure; for "a.b-c:d" it stops at ':' after five characters, since ':'
	 * is not a name character.
	 */
	public static int match(LexStream stream, int tokenSymbol) {
		if (isNameStartChar(stream.LA(1))) {
			stream.consume(1);
			while (isNameChar(stream.LA(1))) {
				stream.consume(1);
			}
			return tokenSymbol;
		}
		return stream.getNoMatchSymbol();
	}


	/**
	 * '_' is listed because Character.isUnicodeIdentifierStart rejects it.
	 */
	private static boolean isNameStartChar(char c) {
		switch (c) {
			case '_':
				return true;
			default:
				return Character.isUnicodeIdentifierStart(c);
		}
	}

	/**
	 * '.' and '-' are added to what Character.isUnicodeIdentifierPart accepts.
	 */
	private static boolean isNameChar(char c) {
		switch (c) {
			case '.':
			case '-':
			case '_':
				return true;
			default:
				return Character.isUnicodeIdentifierPart(c);
		}
	}

}
