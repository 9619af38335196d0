package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 * Matches a variable name, which has the form of a QName.
 */
public class VarName
		implements LexPattern {

	private final int tokenSymbol;

	/** ctor */
	public VarName(int tokenSymbol) {
		this.tokenSymbol = tokenSymbol;
	}

	public int match(LexStream stream) {
		int noMatchSymbol = stream.getNoMatchSymbol();
		int dummySymbol = noMatchSymbol + 1;

		// Matches exactly what QNameLexPattern does, but reports this pattern's own symbol code.
		if (dummySymbol == QNameLexPattern.match(stream, dummySymbol)) {
			return tokenSymbol;
		}
		return noMatchSymbol;
	}
}
