package com.tibco.lex.pattern;

import com.tibco.lex.LexPattern;
import com.tibco.lex.LexStream;

/**
 * Matches one of
 * <ul>
 * <li>xs:double => Digits ("." Digits?)? ("E" ("-" | "+")? Digits2")?,
 * <li>xs:decimal => ((Digits "." Digits?)|("." Digits)),
 * <li>xs:integer => Digits.
 * </ul>
 */
public class NumericLiteralLexPattern
      implements LexPattern {

  private final int integerSymbol;
  private final int decimalSymbol;
  private final int doubleSymbol;

  /** ctor */
  public NumericLiteralLexPattern(int doubleSymbol, int decimalSymbol, int integerSymbol) {
    this.doubleSymbol = doubleSymbol;
    this.decimalSymbol = decimalSymbol;
    this.integerSymbol = integerSymbol;
  }

  public int match(LexStream stream) {
    int noMatchSymbol = stream.getNoMatchSymbol();
    int dummySymbol =  noMatchSymbol + 1; // any symbol distinct from the no-match symbol

    /* Digits ("." Digits?)? */
    if (dummySymbol == DigitsLexPattern.match(stream, dummySymbol)) {
      // "12." and "12.5" are decimals and "12" is an integer. Any of them followed by an exponent
      // becomes a double, e.g. "1.5e-3".
      if (stream.LA(1) == '.') {
        stream.consume(1);
        /* Digits? */
        if (dummySymbol == DigitsLexPattern.match(stream, dummySymbol)) {
          /* xs:decimal => Digits "." Digits ... */
          return matchExponent(stream, decimalSymbol, noMatchSymbol, dummySymbol);
        }
        /* xs:decimal => Digits "." with no trailing digits */
        return matchExponent(stream, decimalSymbol, noMatchSymbol, dummySymbol);
      } else {
        return matchExponent(stream, integerSymbol, noMatchSymbol, dummySymbol);
      }
    } else if (stream.LA(1) == '.') {
      /* xs:decimal => "." Digits => Digits is mandatory here */
      stream.consume(1);
      // A '.' without following digits fails the whole literal.
      if (dummySymbol == DigitsLexPattern.match(stream, dummySymbol)) {
        /* xs:decimal ... */
        return matchExponent(stream, decimalSymbol, noMatchSymbol, dummySymbol);
      }
    }
    return noMatchSymbol;
  }

  /**
   * ("E" ("-" | "+")? Digits")? ...
   */
  private int matchExponent(LexStream stream, int symbol, int noMatchSymbol, int dummySymbol) {
    char c = stream.LA(1);
    // Without 'e' or 'E' the caller's symbol is kept. Both cases of the marker are accepted.
    if (c != 'e' && c != 'E') {
      return symbol;
    }
    stream.consume(1);

    /* ("-" | "+")? */
    char char2 = stream.LA(1);
    if (char2 == '+' || char2 == '-') {
      stream.consume(1);
    }

    /* xs:double => Digits ("." Digits?)? ("E" ("-" | "+")? Digits2")? */
    if (dummySymbol == DigitsLexPattern.match(stream, dummySymbol)) {
      return doubleSymbol;
    }
    // A marker without digits, e.g. "1e" or "1e+", fails the whole literal instead of yielding the
    // number before it.
    return noMatchSymbol;
  }

}
