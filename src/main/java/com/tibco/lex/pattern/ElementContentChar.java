/*
 * Matches the longest run of characters other than '<', '&', '{' and '}', returning no match when
 * the first character is one of those or input has ended.
 */
package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 * Consumes XML ElementContentChar
 */
public final class ElementContentChar
    implements LexPattern {

  private final int tokenSymbol;

  /** ctor */
  public ElementContentChar(int tokenSymbol) {
    this.tokenSymbol = tokenSymbol;
  }

  /**
   * Matches a sequence of ElementContentChar.
   */
  public int match(LexStream stream) {
    // hasMoreChars is checked before LA because a position past the end, which isContentChar would
    // accept, must never count as content.
    if (stream.hasMoreChars() && isContentChar(stream.LA(1))) {
      do {
        stream.consume(1);
      }
      while (stream.hasMoreChars() && isContentChar(stream.LA(1)));
      return tokenSymbol;
    }
    return stream.getNoMatchSymbol();
  }

  /**
   * Every char except the four listed counts as content.
   */
  boolean isContentChar(char c) {
    switch (c) {
      case '<':
      case '&':
      case '{':
      case '}':
        return false;
      default:
        return true;
    }
  }
}
