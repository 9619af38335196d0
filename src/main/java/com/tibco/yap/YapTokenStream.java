package com.tibco.yap;

import com.tibco.lex.Token;

/**
 * The tokens a parser reads, handed in by its caller.
 */
public interface YapTokenStream {
    /**
     * Look ahead k tokens without consuming any; k = 1 is the next token.
     */
    public Token LA(int k);

    /**
     * Consumes the next token.
     */
    public void consume();
}
