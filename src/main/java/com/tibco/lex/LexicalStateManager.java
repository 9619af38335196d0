package com.tibco.lex;

/**
 *
 * The manipulatation operations available to a {@link LexicalTransition}.
 *
 */
public interface LexicalStateManager {

    /**
     * The stack implementation pushes on top, pops the top, and replaces the top on change.
     */
    public void pushState(String state);

    public String popState();

    public void changeState(String newState);

    public void maintainState();
}
