package com.tibco.lex;

/**
 * A defn of what to do when a particular pattern is encountered in a particlar state.
 * Invoked just after a {@link LexPattern} returns its symbol code.
 */
public interface LexicalTransition {

    /**
     * Runs after the token is filled and traced, just before pullToken returns.
     */
    public void execute(LexicalStateManager manager);
}
