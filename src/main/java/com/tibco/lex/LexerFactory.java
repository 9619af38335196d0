package com.tibco.lex;

import java.io.IOException;
import java.io.Reader;

/**
 * Creates instances of a lexer.
 */
public final class LexerFactory {

    /**
     * Creates a new lexer instance.
     *
     * @param source A Reader to read the source for which to produce tokens.
     * @param action Unused.
     * @param prefix Unused.
     * @param structure The structure of tokens and states that is desired.
     * @return A new lexer instance.
     */
    public static Lexer createLexer(Reader source, int action, int prefix,
            LexicalStructure structure, int eofSymbol, int noMatchSymbol) throws IOException {
        return createLexer(source, action, prefix, structure, eofSymbol, noMatchSymbol, false);
    }

    /**
     * Creates a new lexer instance.
     *
     * @param trace if <code>true</code>, the lexer prints each matched token and state operation
     * to STDOUT.
     */
    public static Lexer createLexer(Reader source, int action, int prefix,
            LexicalStructure structure, int eofSymbol, int noMatchSymbol, boolean trace)
            throws IOException {
        // A trace handler is passed only when trace is true, so other lexers report no trace
        // events. action and prefix reach only the stream, which ignores them.
        return new TokenizingLexer(source, action, prefix, structure,
                                   trace ? new LexerTracePrinter() : null, eofSymbol,
                                   noMatchSymbol);
    }
}
