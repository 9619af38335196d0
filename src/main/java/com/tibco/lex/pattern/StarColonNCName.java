/*
 * Matches '*', ':' and an NCName with nothing between them, such as "*:item".
 */
package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 * Matches '*' ':' NCName without intervening whitespace.
 */
public class StarColonNCName
  implements LexPattern {

  private final int tokenSymbol;

  /** ctor */
  public StarColonNCName(int tokenSymbol) {
    this.tokenSymbol = tokenSymbol;
  }

  public int match(LexStream stream) {
    int noMatchSymbol = stream.getNoMatchSymbol();
    int dummySymbol =  noMatchSymbol + 1;

    // Each part is consumed as it is checked; failure partway returns no match and the lexer
    // resets the stream to its mark.
    if (stream.LA(1) == '*') {
      stream.consume(1);
      if (stream.LA(1) == ':') {
        stream.consume(1);
        if (dummySymbol == NCNameLexPattern.match(stream, dummySymbol)) {
           return tokenSymbol;
        }
      }
    }
    return noMatchSymbol;
  }
}
