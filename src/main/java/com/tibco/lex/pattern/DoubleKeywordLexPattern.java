package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 * Matches two distinct keywords, optionally separated by whitespace
 */
public class DoubleKeywordLexPattern
    implements LexPattern {

  private final char[] firstKeyword;
  private final char[] secondKeyword;
  private final int tokenSymbol;

  /** ctor */
  public DoubleKeywordLexPattern(String firstKeyword, String secondKeyword,
                                 int tokenSymbol) {
	 this.firstKeyword = firstKeyword.toCharArray();
	 this.secondKeyword = secondKeyword.toCharArray();
	 this.tokenSymbol = tokenSymbol;
  }

  /**
   *
   * @param stream
   * @return Returns the tokenSymbol upon matching, or the stream's no-match symbol
   *  if no match is found.
   */
  public int match(LexStream stream) {
    int noMatchSymbol = stream.getNoMatchSymbol();
    // Any code other than no-match works here. It only tells whether whitespace matched, and that
    // result is ignored.
    int dummySymbol = noMatchSymbol + 1;

    if (stream.matches(firstKeyword)) {
      stream.consume(firstKeyword.length);
      // Whitespace between the keywords is optional, so keywords "order" and "by" match both
      // "order by" and "orderby".
      WhitespaceLexPattern.match(stream, dummySymbol);
      if (stream.matches(secondKeyword)) {
        stream.consume(secondKeyword.length);
        return tokenSymbol;
      }
      return noMatchSymbol;
    }
    return noMatchSymbol;
  }
}
