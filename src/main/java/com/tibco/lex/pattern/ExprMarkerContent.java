/*
 * Matches text up to, but not including, the next ">>" or "<<", leaving those two-character
 * markers for other rules.
 */
package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 * Expr marker content
 */
public final class ExprMarkerContent
    implements LexPattern {

  private final int tokenSymbol;

  /** ctor */
  public ExprMarkerContent(int tokenSymbol) {
    this.tokenSymbol = tokenSymbol;
  }

  /**
   * Matches content up to the next ">>" or "<<".
   */
  public int match(LexStream stream) {
    // Either marker at the start means no match rather than an empty match.
    if ('>' == stream.LA(1) &&
        '>' == stream.LA(2) ) {
      return stream.getNoMatchSymbol();
    } else if ('<' == stream.LA(1) &&
               '<' == stream.LA(2)) {
      return stream.getNoMatchSymbol();
    }
   // A lone '>' or '<' is content; for "a>b>>" the loop consumes "a>b" and stops.
   while (stream.hasMoreChars() &&
          ((('>' !=  stream.LA(1) ||
              '>' !=  stream.LA(2) ) &&
            ('<' !=  stream.LA(1) ||
              '<' !=  stream.LA(2))))) {
     stream.consume(1);
   }
   return tokenSymbol;
  }

}
