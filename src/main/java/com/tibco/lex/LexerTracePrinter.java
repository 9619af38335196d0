/*
 * Writes each trace event as one line on standard output; the indented state-operation lines
 * follow the match line of the token whose transition caused them.
 */
package com.tibco.lex;

class LexerTracePrinter implements LexerTraceHandler {

    public void match(String state, Token token) {
        // The begin index is shown 1-based and the exclusive end index as is, so a token with
        // begin 0 and end 3 prints as (1 to 3).
        System.out.println("[" + Grammar.decode(token.getSymbolCode()) + " \"" + token
                + "\"] at (" + (token.getBeginIndex() + 1) + " to " + (token.getEndIndex())
                + ") in the " + state + " state.");
    }

    public void pushState(String newState) {
        System.out.println("    pushState(" + newState + ")");
    }

    public void popState(String oldState, String newState) {
        System.out.println("    popState(" + oldState + " -> " + newState + ")");
    }

    public void changeState(String newState) {
        System.out.println("    changeState(" + newState + ")");
    }

    public void maintainState() {
        System.out.println("    maintainState()");
    }
}
