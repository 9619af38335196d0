/*
 * Matches comment text up to, but not including, the next ":)" or "(:", so closing and opening
 * delimiters stay for other rules.
 */
package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 * Comment content
 */
public final class ExprCommentContent
    implements LexPattern {

  private final int tokenSymbol;

  /** ctor */
  public ExprCommentContent(int tokenSymbol) {
    this.tokenSymbol = tokenSymbol;
  }

  /**
   * Matches comment content up to the next ":)" or "(:".
   */
  public int match(LexStream stream) {
    // A delimiter at the very start gives no match, so that delimiter is left for its own rule
    // instead of producing an empty match.
    if (':' == stream.LA(1) &&
        ')' == stream.LA(2)) {
      return stream.getNoMatchSymbol();
    } else if ('(' == stream.LA(1) &&
        ':' == stream.LA(2)) {
      return stream.getNoMatchSymbol();
    }
    // End of input also ends the text; for example "ab:)" consumes "ab".
    while (stream.hasMoreChars()) {
      char c = stream.LA(1);
      if (':' == c &&
        ')' == stream.LA(2)) {
        break;
      }
      else if ('(' == c &&
        ':' == stream.LA(2)) {
        break;
      }
      stream.consume(1);
    }
    return tokenSymbol;
  }

}
