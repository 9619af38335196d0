/*
 * Tests the lexer through shared helpers. oneState wraps patterns as the rules of a single state,
 * lexer builds a lexer over a string, and tokens renders pulled tokens as name[text] until the end
 * marker or the first no-match token. The cases cover which rule wins, token indices, recovery
 * after a no-match, byte order mark removal, pushing, popping and changing states, whitespace
 * filtering, missing states and rules, trace output and the names Grammar gives to codes. lex and
 * printed are reused by the pattern and parser tests.
 */
package com.tibco.lex;

import com.tibco.lex.pattern.ExprCommentContent;
import com.tibco.lex.pattern.NCNameLexPattern;
import com.tibco.lex.pattern.SingleKeywordLexPattern;
import com.tibco.lex.pattern.WhitespaceLexPattern;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;

import static org.junit.jupiter.api.Assertions.*;

public class LexerTest {

    /**
     * Keeps the current state; POP and push(state) are the other transitions the state tests use.
     */
    static final LexicalTransition MAINTAIN = new LexicalTransition() {
        public void execute(LexicalStateManager manager) {
            manager.maintainState();
        }
    };

    static LexicalTransition push(final String state) {
        return new LexicalTransition() {
            public void execute(LexicalStateManager manager) {
                manager.pushState(state);
            }
        };
    }

    static final LexicalTransition POP = new LexicalTransition() {
        public void execute(LexicalStateManager manager) {
            manager.popState();
        }
    };

    /** One state whose rules are the patterns in order, each keeping the state. */
    public static LexicalStructure oneState(LexPattern[] patterns) {
        LexicalRule[] rules = new LexicalRule[patterns.length];
        for (int i = 0; i < patterns.length; i++) {
            rules[i] = new LexicalRule(patterns[i], MAINTAIN);
        }
        DefaultLexicalStructure structure = new DefaultLexicalStructure();
        structure.put("default", rules);
        structure.setInitialState("default");
        return structure;
    }

    static Lexer lexer(String input, LexicalStructure structure, boolean trace) throws IOException {
        return LexerFactory.createLexer(new StringReader(input), 0, 0, structure,
                Grammar.END_MARKER, Grammar.UNEXPECTED, trace);
    }

    /** The tokens up to the end of input or the first no-match, as name[text] name[text] ... */
    static String tokens(Lexer lexer) {
        StringBuffer sb = new StringBuffer();
        Token token = new Token();
        // A do-while loop is used so that the closing END_MARKER or UNEXPECTED token is itself
        // written. The loop stops at the first UNEXPECTED even though the lexer could go on. Each
        // token is appended at once, so one reused Token is enough.
        do {
            lexer.pullToken(token);
            sb.append(Grammar.decode(token.getSymbolCode()) + "[" + token + "] ");
        } while (token.getSymbolCode() != Grammar.END_MARKER && token.getSymbolCode() != Grammar.UNEXPECTED);
        return sb.toString().trim();
    }

    public static String lex(String input, LexPattern[] patterns) throws IOException {
        return tokens(lexer(input, oneState(patterns), false));
    }

    @Test
    void tokenizesWithTheFirstMatchingRuleAndIndices() throws IOException {
        // The In rule comes before NCName, so "inner" splits into "in" and "ner": the first
        // matching rule in order wins, not the longest match.
        Lexer lexer = lexer("in inner", oneState(new LexPattern[]{
                new WhitespaceLexPattern(Grammar.S),
                new SingleKeywordLexPattern("in", Grammar.In),
                new NCNameLexPattern(Grammar.NCName)}), false);
        // Each entry is a triple of code, begin index and end index; the end marker spans [8, 9),
        // one past the end of the input.
        int[][] expected = {{Grammar.In, 0, 2}, {Grammar.S, 2, 3}, {Grammar.In, 3, 5}, {Grammar.NCName, 5, 8},
                {Grammar.END_MARKER, 8, 9}};
        Token token = new Token();
        for (int i = 0; i < expected.length; i++) {
            lexer.pullToken(token);
            assertArrayEquals(expected[i], new int[]{token.getSymbolCode(), token.getBeginIndex(), token.getEndIndex()});
        }
        assertEquals("", token.toString());

        // With NCName listed first, the whole word is read as one NCName.
        assertEquals("NCName[inner] END_MARKER[]", lex("inner", new LexPattern[]{
                new NCNameLexPattern(Grammar.NCName), new SingleKeywordLexPattern("in", Grammar.In)}));
    }

    @Test
    void unknownCharacterGivesTheNoMatchToken() throws IOException {
        Lexer lexer = lexer("a?b", oneState(new LexPattern[]{new NCNameLexPattern(Grammar.NCName)}), false);
        Token token = new Token();
        // The first pull returns "a"; the second reaches "?", which no rule matches.
        lexer.pullToken(token);
        lexer.pullToken(token);
        assertEquals(Grammar.UNEXPECTED, token.getSymbolCode());
        assertEquals(1, token.getBeginIndex());
        assertEquals(2, token.getEndIndex());
        // The lexer goes on after the unmatched character.
        lexer.pullToken(token);
        assertEquals("b", token.toString());
    }

    @Test
    void leadingByteOrderMarkIsDropped() throws IOException {
        // The leading byte order mark produces no token of its own.
        assertEquals("NCName[ab] END_MARKER[]", lex("\uFEFFab", new LexPattern[]{new NCNameLexPattern(Grammar.NCName)}));
    }

    @Test
    void transitionsSwitchTheRulesForTheNextToken() throws IOException {
        DefaultLexicalStructure structure = new DefaultLexicalStructure();
        // The "(:" rule pushes the comment state, and that state's ":)" rule pops back, so
        // whitespace and names after the comment are read with the expr rules again.
        structure.put("expr", new LexicalRule[]{
                new LexicalRule(new WhitespaceLexPattern(Grammar.S), MAINTAIN),
                new LexicalRule(new SingleKeywordLexPattern("(:", Grammar.ExprCommentBegin), push("comment")),
                new LexicalRule(new NCNameLexPattern(Grammar.NCName), MAINTAIN)});
        structure.put("comment", new LexicalRule[]{
                new LexicalRule(new SingleKeywordLexPattern(":)", Grammar.ExprCommentEnd), POP),
                new LexicalRule(new ExprCommentContent(Grammar.ExprCommentContent), MAINTAIN)});
        structure.setInitialState("expr");

        assertEquals("NCName[a] S[ ] ExprCommentBegin[(:] ExprCommentContent[ b c ] ExprCommentEnd[:)] S[ ] NCName[d] END_MARKER[]",
                tokens(lexer("a (: b c :) d", structure, false)));
    }

    @Test
    void changeStateReplacesTheCurrentState() throws IOException {
        DefaultLexicalStructure structure = new DefaultLexicalStructure();
        structure.put("first", new LexicalRule[]{
                new LexicalRule(new SingleKeywordLexPattern("x", Grammar.NCName), new LexicalTransition() {
                    public void execute(LexicalStateManager manager) {
                        manager.changeState("second");
                    }
                })});
        structure.put("second", new LexicalRule[]{
                new LexicalRule(new SingleKeywordLexPattern("x", Grammar.QName), MAINTAIN)});
        structure.setInitialState("first");

        // changeState replaces the state instead of stacking it, so after the first x every x is
        // read by the second state's rule.
        assertEquals("NCName[x] QName[x] QName[x] END_MARKER[]", tokens(lexer("xxx", structure, false)));
    }

    @Test
    void filterDropsTheSkippedSymbol() throws IOException {
        Lexer lexer = new DefaultLexerFilter(lexer(" a  b ", oneState(new LexPattern[]{
                new WhitespaceLexPattern(Grammar.S), new NCNameLexPattern(Grammar.NCName)}), false), Grammar.S);
        // Every S token is removed, including the leading and trailing ones, while the names and
        // the end marker pass through.
        assertEquals("NCName[a] NCName[b] END_MARKER[]", tokens(lexer));
    }

    @Test
    void missingStatesAndRulesThrow() throws IOException {
        DefaultLexicalStructure structure = new DefaultLexicalStructure();
        structure.setInitialState("unknown");
        // An unknown initial state fails only at the first pull, not when the lexer is created.
        final Lexer unknown = lexer("a", structure, false);
        assertThrows(IllegalArgumentException.class, () -> unknown.pullToken(new Token()));

        // A state mapped to null rules fails at the first pull with a message that names the
        // state.
        structure.put("unknown", null);
        final Lexer noRules = lexer("a", structure, false);
        RuntimeException e = assertThrows(RuntimeException.class, () -> noRules.pullToken(new Token()));
        assertEquals("No rules defined for the unknown state.", e.getMessage());
    }

    /** What the code prints to STDOUT. */
    public static String printed(Executable code) throws Throwable {
        // System.out is swapped for a buffer and restored in finally, so it is put back even when
        // the code throws.
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            code.execute();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    @Test
    void traceOverloadPrintsMatchesAndStateOperations() throws Throwable {
        String nl = System.lineSeparator();
        // The trace shows the initial pushState, one line for each match with its text, position
        // and state, and the transition run after that match.
        assertEquals("    pushState(default)" + nl + "[NCName \"ab\"] at (1 to 2) in the default state." + nl + "    maintainState()" + nl,
                printed(() -> tokens(lexer("ab", oneState(new LexPattern[]{new NCNameLexPattern(Grammar.NCName)}), true))));
    }

    @Test
    void grammarNamesTokens() {
        assertEquals("NCName", Grammar.decode(Grammar.NCName));
        // SENTINEL decodes to "X", and Digits, which has no name, falls back to the decode(...)
        // form.
        assertEquals("X", Grammar.decode(Grammar.SENTINEL));
        assertEquals("decode(4)", Grammar.decode(Grammar.Digits));
        // lexical gives "*" for Multiply, the plain name for In, and the decode(...) fallback for
        // EXPR_ERROR.
        assertEquals("*", Grammar.getInstance().lexical(Grammar.Multiply));
        assertEquals("In", Grammar.getInstance().lexical(Grammar.In));
        assertEquals("decode(283)", Grammar.getInstance().lexical(Grammar.EXPR_ERROR));
        assertTrue(Grammar.isAxis(Grammar.AxisChild));
        assertFalse(Grammar.isAxis(Grammar.ForwardAxis));
    }
}
