/*
 * Receives the lexer's trace events: each matched token with its state, and each state push, pop,
 * change or keep.
 */
package com.tibco.lex;

public interface LexerTraceHandler {

    public void match(String state, Token token);

    public void pushState(String newState);

    public void popState(String oldState, String newState);

    public void changeState(String newState);

    public void maintainState();
}
