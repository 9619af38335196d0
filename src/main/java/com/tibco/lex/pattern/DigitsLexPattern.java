/*
 * Matches one or more ASCII digits, returning the given symbol on a match and the stream's
 * no-match symbol otherwise.
 */
package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 * Matches a sequence of one or more digits [0-9]
 */
public class DigitsLexPattern
    implements LexPattern {

  private final int tokenSymbol;

  /** ctor */
  public DigitsLexPattern(int tokenSymbol) {
	 this.tokenSymbol = tokenSymbol;
  }

  public int getTokenSymbol() {
    return tokenSymbol;
  }

  public int match(LexStream stream) {
    return match(stream, tokenSymbol);
  }

  /**
   * Other patterns call this static form with their own symbol; nothing is consumed on failure,
   * and a match takes every following digit, so "123a" consumes three characters.
   */
  public static int match(LexStream stream, int tokenSymbol) {
    if (isDigit(stream.LA(1))) {
      do {
        stream.consume(1);
      }
      while (isDigit(stream.LA(1)));
      return tokenSymbol;
    }
    return stream.getNoMatchSymbol();
  }

  /**
   * Only '0' to '9' count, not other Unicode digits.
   */
  private static boolean isDigit(char c) {
    if (c >= '0' && c <= '9') {
      return true;
    }
    return false;
  }
}
