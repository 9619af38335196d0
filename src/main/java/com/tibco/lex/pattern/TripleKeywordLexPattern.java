/*
 * Matches three fixed keywords in order, each separated by optional whitespace, returning one
 * symbol for the whole phrase.
 */
package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 * Matches three distinct keywords, optionally separated by whitespace.
 */
public class TripleKeywordLexPattern
	  implements LexPattern {

	private final char[] firstKeyword;
	private final char[] secondKeyword;
	private final char[] thirdKeyword;
	private final int tokenSymbol;

	/**
	 * ctor
	 */
	public TripleKeywordLexPattern(String firstKeyword, String secondKeyword,
	 String thirdKeyword, int tokenSymbol) {
		this.firstKeyword = firstKeyword.toCharArray();
		this.secondKeyword = secondKeyword.toCharArray();
		this.thirdKeyword = thirdKeyword.toCharArray();
		this.tokenSymbol = tokenSymbol;
	}

	public int match(LexStream stream) {
		int noMatchSymbol = stream.getNoMatchSymbol();
		// One above the no-match symbol serves only as a value distinct from it for the whitespace
		// helper, whose result is ignored.
		int dummySymbol = noMatchSymbol + 1;

		if (stream.matches(firstKeyword)) {
			stream.consume(firstKeyword.length);
			// Whitespace is optional, so keywords "a", "b", "c" also match "abc"; any failure
			// after the first keyword returns no match with input consumed, which the lexer undoes
			// by resetting to its mark.
			WhitespaceLexPattern.match(stream, dummySymbol);
			if (stream.matches(secondKeyword)) {
				stream.consume(secondKeyword.length);
				WhitespaceLexPattern.match(stream, dummySymbol);
				if (stream.matches(thirdKeyword)) {
					stream.consume(thirdKeyword.length);
					return tokenSymbol;
				}
				return noMatchSymbol;
			}
			return noMatchSymbol;
		}
		return noMatchSymbol;
	}
}
