/*
 * Matches one fixed character sequence exactly and case-sensitively, consuming its length only on
 * a match.
 */
package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 * Matches a single keyword
 */
public class SingleKeywordLexPattern
    implements LexPattern {

  private final char[] keyword;
  private final int tokenSymbol;

  /** ctor */
  public SingleKeywordLexPattern(String keyword, int tokenSymbol) {
    this.keyword = keyword.toCharArray();
    this.tokenSymbol = tokenSymbol;
  }

  /**
   * Matches one keyword.
   */
  public int match(LexStream stream) {
      // No boundary check follows, so keyword "for" also matches the start of "format".
      if (stream.matches(this.keyword)) {
        stream.consume(keyword.length);
        return tokenSymbol;
      }
    return stream.getNoMatchSymbol();
  }
}
