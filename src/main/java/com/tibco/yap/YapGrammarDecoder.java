package com.tibco.yap;

/**
 * Turns the integer codes of a grammar into printable text.
 */
public interface YapGrammarDecoder {
    /**
     * @param token a token code
     * @return the spelling the token has in the source text
     */
    public String lexical(int token);

    /**
     * @param token a token or symbol code
     * @return the symbolic name of the code
     */
    public String grammar(int token);
}
