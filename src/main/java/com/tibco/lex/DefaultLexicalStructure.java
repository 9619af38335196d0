package com.tibco.lex;

import java.util.HashMap;

/**
 * A lexical structure that maps from a lexical state name to an array of
 * lexical rules.
 */
public class DefaultLexicalStructure implements LexicalStructure {

    private final HashMap rulesByState = new HashMap();
    private String initialState;

    /**
     * @param initialState the name of the initial state
     */
    public final void setInitialState(String initialState) {
        this.initialState = initialState;
    }

    /**
     * @see com.tibco.lex.LexicalStructure#getInitialState()
     */
    @Override
    public final String getInitialState() {
        // Null until setInitialState is called.
        return initialState;
    }

    /**
     * @param state the name of the lexical state
     * @param rules the lexical rules associated with the state
     */
    public final void put(String state, LexicalRule[] rules) {
        // A later put for the same state replaces its earlier rules.
        rulesByState.put(state, rules);
    }

    /**
     * @see com.tibco.lex.LexicalStructure#getLexicalRules(java.lang.String)
     */
    @Override
    public final LexicalRule[] getLexicalRules(String state) {
        // Checked with containsKey rather than a null get, so a state put with null rules returns
        // null while an unknown state throws.
        if (rulesByState.containsKey(state)) {
            return (LexicalRule[]) rulesByState.get(state);
        } else {
            throw new IllegalArgumentException("state=" + state);
        }
    }

}
