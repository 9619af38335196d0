/*
 * Wraps a lexer and hands callers only tokens whose symbol code differs from the skip code.
 */
package com.tibco.lex;

public final class DefaultLexerFilter implements Lexer {

    private final Lexer lexer;
    private final int skipSymbolCode;

    public DefaultLexerFilter(Lexer lexer, int skipSymbolCode) {
        this.lexer = lexer;
        this.skipSymbolCode = skipSymbolCode;
    }

    @Override
    public void pullToken(Token token) {
        // Pulls at least once, repeating while the token still carries the skip code.
        do {
            lexer.pullToken(token);
        } while (token.getSymbolCode() == skipSymbolCode);
    }

}
