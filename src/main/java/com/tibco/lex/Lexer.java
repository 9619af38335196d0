package com.tibco.lex;

/**
 * pullToken fills in the caller's Token instead of returning a new one.
 */
public interface Lexer {
    /**
     * Matches a new lexical token and updates
     * the Token object.
     *
     * @param token the token object
     */
    public void pullToken(Token token);
}
