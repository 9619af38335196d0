package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 * Matches an indentifier.  The exact pattern depends on the type
 * of identifier, which is defined by the implementations of the abstract methods.
 */
public abstract class IdentifierLexPattern implements LexPattern {

	private final int tokenSymbol;

	/** ctor */
	public IdentifierLexPattern(int tokenSymbol) {
		this.tokenSymbol = tokenSymbol;
	}

	public int match(LexStream stream) {
		// Subclasses define both character classes. One start character is required, then any
		// number of part characters.
		if (isIdentifierStart(stream.LA(1))) {
			stream.consume(1);
			while (isIdentifierPart(stream.LA(1))) {
				stream.consume(1);
			}
			return tokenSymbol;
		}
		return stream.getNoMatchSymbol();
	}

	protected abstract boolean isIdentifierStart(char c);
	protected abstract boolean isIdentifierPart(char c);

}
