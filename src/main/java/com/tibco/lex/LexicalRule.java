package com.tibco.lex;

/**
 * Defines the pattern to match and the lexical transition function to perform for this
 * pattern.
 */
public final class LexicalRule {

    /**
     * The lexer tries rules in array order, and the transition runs only after this pattern has
     * matched.
     */
    private final LexPattern pattern;
    public final LexicalTransition m_transition;

    /**
     * ctor
     */
    public LexicalRule(LexPattern pattern, LexicalTransition transition) {
        this.pattern = pattern;
        this.m_transition = transition;
    }

    public LexPattern getPattern() {
        return pattern;
    }

    public LexicalTransition getTransition() {
        return m_transition;
    }
}
