/*
 * Drives the parser engine with three pieces: a small logic language in which "and" binds tighter
 * than "or", a recursive pattern for names and parentheses, and a handler that records pushes and
 * reductions as text. The token stream keeps a single token and pulls the next one only after a
 * consume. The tests check postfix order, reduction inside parentheses, mismatch messages and
 * trace output.
 */
package com.tibco.yap;

import com.tibco.lex.DefaultLexerFilter;
import com.tibco.lex.Grammar;
import com.tibco.lex.LexPattern;
import com.tibco.lex.Lexer;
import com.tibco.lex.LexerFactory;
import com.tibco.lex.Token;
import com.tibco.lex.pattern.NCNameLexPattern;
import com.tibco.lex.pattern.SingleKeywordLexPattern;
import com.tibco.lex.pattern.WhitespaceLexPattern;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.io.StringReader;

import static com.tibco.lex.LexerTest.oneState;
import static com.tibco.lex.LexerTest.printed;
import static org.junit.jupiter.api.Assertions.*;

public class ParserTest {

    /** and over or, each left to right. */
    private static final YapLanguage LOGIC = new YapLanguage() {
        public String lexical(int token) {
            return Grammar.getInstance().lexical(token);
        }

        public String grammar(int token) {
            return Grammar.getInstance().grammar(token);
        }

        public int getSentinel() {
            return Grammar.SENTINEL;
        }

        public int getEndMarker() {
            return Grammar.END_MARKER;
        }

        // A positive result means the top is reduced first; equal ranks reduce, so operators of
        // one rank apply left to right.
        public int compare(int topSymbol, int symbol) {
            return rank(topSymbol) >= rank(symbol) ? 1 : -1;
        }

        private int rank(int operator) {
            return operator == Grammar.And ? 2 : 1;
        }
    };

    /** name or parenthesised expression, joined by "and" and "or". */
    private static final YapPattern EXPRESSION = new YapPattern() {
        public boolean execute(YapTokenStream in, YapTreeHandler tree, YapPatternHost host, YapLanguage language)
                throws YapException {
            for (; ; ) {
                if (in.LA(1).getSymbolCode() == Grammar.NCName) {
                    host.expect(Grammar.NCName);
                } else if (in.LA(1).getSymbolCode() == Grammar.Lpar) {
                    in.consume();
                    host.guard(true);
                    host.execute(this);
                    host.guard(false);
                    host.expect(Grammar.Rpar);
                } else {
                    host.mismatchedTokenException(new int[]{Grammar.NCName, Grammar.Lpar});
                }
                // A token other than "and" or "or" ends this level, leaving ")" to the caller and
                // anything else to the engine.
                int symbol = in.LA(1).getSymbolCode();
                if (symbol != Grammar.And && symbol != Grammar.Or) {
                    return true;
                }
                host.operator(symbol);
                in.consume();
            }
        }
    };

    /** Records pushes as the token text (the end marker as $) and reductions as the operator. */
    private static final class Recorder implements YapTreeHandler {
        final StringBuffer events = new StringBuffer();

        public void push(int symbolCode, char[] value, int offset, int length, int beginIndex, int endIndex) {
            // Closing parentheses are skipped so the record shows only names, the end marker and
            // operators.
            if (symbolCode != Grammar.Rpar) {
                events.append(value == null ? "$ " : new String(value, offset, length) + " ");
            }
        }

        public void reduce(int symbolCode) {
            events.append(LOGIC.lexical(symbolCode) + " ");
        }
    }

    private static String parse(String input, boolean trace) throws IOException, YapException {
        final Lexer lexer = new DefaultLexerFilter(LexerFactory.createLexer(new StringReader(input), 0, 0,
                oneState(new LexPattern[]{
                        new WhitespaceLexPattern(Grammar.S),
                        new SingleKeywordLexPattern("and", Grammar.And),
                        new SingleKeywordLexPattern("or", Grammar.Or),
                        new SingleKeywordLexPattern("(", Grammar.Lpar),
                        new SingleKeywordLexPattern(")", Grammar.Rpar),
                        new NCNameLexPattern(Grammar.NCName)}),
                Grammar.END_MARKER, Grammar.UNEXPECTED), Grammar.S);
        YapTokenStream in = new YapTokenStream() {
            private Token next;

            // Ignores k: only one token is ever buffered, and it is pulled on the first look after
            // a consume.
            public Token LA(int k) {
                if (next == null) {
                    next = new Token();
                    lexer.pullToken(next);
                }
                return next;
            }

            public void consume() {
                next = null;
            }
        };
        Recorder recorder = new Recorder();
        YapParserFactory.createParser(in, LOGIC, recorder, trace).parse(new YapPattern[]{EXPRESSION});
        return recorder.events.toString().trim();
    }

    @Test
    void reportsPushesAndReductionsInPostfixOrder() throws Exception {
        // In "a or b and c" the top Or ranks below And, so And stacks above it and is reduced
        // first; the end marker is pushed before the closing reductions.
        assertEquals("a b c $ and or", parse("a or b and c", false));
        // Here the top And outranks the incoming Or and is reduced as soon as Or arrives.
        assertEquals("a b and c $ or", parse("a and b or c", false));
        assertEquals("a b or c $ or", parse("a or b or c", false));
    }

    @Test
    void guardReducesTheSubExpressionInside() throws Exception {
        // The inner "or" is reduced when the guard closes, and the first "and" is reduced when the
        // second one arrives.
        assertEquals("a b c or and d $ and", parse("a and (b or c) and d", false));
    }

    @Test
    void mismatchesNameTheTokensAndTheRange() {
        YapException missing = assertThrows(YapMismatchedTokenException.class, () -> parse("a or", false));
        // After a trailing operator the end marker sits at [4, 5), one past the end of the input.
        assertEquals("Expecting \"NCName\" or \"Lpar\", got \"END_MARKER\" at [4, 5)", missing.getMessage());

        // The pattern returns at b, and the engine then requires the end marker.
        YapException leftOver = assertThrows(YapMismatchedTokenException.class, () -> parse("a b", false));
        assertEquals("Expecting \"END_MARKER\", got \"NCName\" at [2, 3)", leftOver.getMessage());

        // An unclosed parenthesis names ")" by its spelling.
        YapException unclosed = assertThrows(YapMismatchedTokenException.class, () -> parse("(a", false));
        assertEquals("Expecting \")\", got \"END_MARKER\" at [2, 3)", unclosed.getMessage());
    }

    @Test
    void tracePrintsTheEngineStates() throws Throwable {
        // Checks fragments of the engine trace rather than its whole text.
        String trace = printed(() -> parse("a or b", true));
        assertTrue(trace.contains("Engine.init, LA(1): NCName: \"a\""), trace);
        assertTrue(trace.contains("Engine.operator(Or), LA(1): Or: \"or\""), trace);
        assertTrue(trace.contains("operators:[X] [Or]"), trace);
        assertTrue(trace.contains("Engine.Leaving complete()"), trace);
    }
}
