package com.tibco.lex;

/**
 * Character source for lexing. getNoMatchSymbol lets each stream choose the code an unrecognized
 * token gets.
 */
public interface LexStream {
    /**
     * Look ahead k positions.
     */
    char LA(int k);

    /**
     * Consume k positions.
     */
    void consume(int k);

    /**
     * Tells if this stream has more characters left.
     * @return true if more characters are available
     */
    boolean hasMoreChars();

    /**
     * Tells if this stream contains the specified characters.
     * 
     * @param chars the characters to match
     */
    boolean matches(char[] chars);

    /**
     * Returns the token code to use if a lexer fails to recognize
     * a token.
     */
    int getNoMatchSymbol();
}
