package com.tibco.lex;

/**
 *
 * Defines the lists of lexical rules for each lexical state.
 *
 *
 */
public interface LexicalStructure {

    public String getInitialState();

    /**
     * The lexer throws if this returns null for its current state.
     */
    LexicalRule[] getLexicalRules(String state);
}
