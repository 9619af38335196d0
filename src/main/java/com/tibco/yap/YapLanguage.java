package com.tibco.yap;

/**
 * The precedence table of a grammar, handed in by the caller of the parser.
 */
public interface YapLanguage extends YapGrammarDecoder {
    /**
     * @return the code of the node that marks the bottom of the operator stack and each guard
     */
    public int getSentinel();

    /**
     * @return the code of the token that ends the input
     */
    public int getEndMarker();

    /**
     * @param topSymbol the operator on top of the stack
     * @param symbol    the incoming symbol
     * @return a positive value if the top operator must be reduced before the incoming symbol is pushed
     */
    public int compare(int topSymbol, int symbol);
}
