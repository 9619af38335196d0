/*
 * Matches text up to, but not including, the next "--}" or "{--", the same scheme as
 * ExprCommentContent but with three-character delimiters.
 */
package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 * Expr comment draft content
 */
public final class ExprCommentDraftContent
    implements LexPattern {

  private final int tokenSymbol;

  /** ctor */
  public ExprCommentDraftContent(int tokenSymbol) {
    this.tokenSymbol = tokenSymbol;
  }

  /**
   * Matches content up to the next "--}" or "{--".
   */
  public int match(LexStream stream) {
    // A delimiter at the very start gives no match, leaving it for its own rule.
    if ('-' == stream.LA(1) &&
        '-' == stream.LA(2) &&
        '}' == stream.LA(3)) {
      return stream.getNoMatchSymbol();
    } else if ('{' == stream.LA(1) &&
        '-' == stream.LA(2) &&
        '-' == stream.LA(3)) {
      return stream.getNoMatchSymbol();
    }
    // The loop runs while input remains and neither delimiter starts here; for "a-b--}" it stops
    // after "a-b", since a single '-' does not end the text.
    while (stream.hasMoreChars() &&
         ((('-' != stream.LA(1) ||
         '-' != stream.LA(2) ||
         '}' != stream.LA(3)) &&
         ('{' != stream.LA(1) ||
          '-' != stream.LA(2) ||
          '-' != stream.LA(3))))) {
      stream.consume(1);
    }
    return tokenSymbol;
  }

}
