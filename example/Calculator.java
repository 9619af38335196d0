/*
 * Evaluates one arithmetic expression given on the command line and prints the result as a double.
 * The filtered lexer feeds Tokens, which buffers lookahead. Expression reads operands and
 * operators and passes each operator to the engine, which consults Arithmetic's ranks to decide
 * when to reduce. Evaluator's value stack grows on each number pushed and shrinks by one on each
 * reduction, and main reads the result from the stack's first entry.
 */
import com.tibco.lex.DefaultLexerFilter;
import com.tibco.lex.DefaultLexicalStructure;
import com.tibco.lex.Grammar;
import com.tibco.lex.LexPattern;
import com.tibco.lex.Lexer;
import com.tibco.lex.LexerFactory;
import com.tibco.lex.LexicalRule;
import com.tibco.lex.LexicalStateManager;
import com.tibco.lex.LexicalTransition;
import com.tibco.lex.Token;
import com.tibco.lex.pattern.NumericLiteralLexPattern;
import com.tibco.lex.pattern.SingleKeywordLexPattern;
import com.tibco.lex.pattern.WhitespaceLexPattern;
import com.tibco.yap.YapException;
import com.tibco.yap.YapLanguage;
import com.tibco.yap.YapParserFactory;
import com.tibco.yap.YapPattern;
import com.tibco.yap.YapPatternHost;
import com.tibco.yap.YapTokenStream;
import com.tibco.yap.YapTreeHandler;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

/**
 * The library's example: computes an expression of numbers, + - * div and parentheses.
 *
 * java -cp target/classes example/Calculator.java [--trace] EXPRESSION
 */
public class Calculator {

    /**
     * Named in the error message when an operand position holds some other token.
     */
    private static final int[] OPERANDS = {Grammar.DoubleLiteralExpr, Grammar.DecimalLiteralExpr,
            Grammar.IntegerLiteralExpr, Grammar.Lpar};

    public static void main(String[] args) throws IOException {
        // A lone "--trace" is taken as the expression itself, because the flag only counts when
        // another argument follows it.
        boolean trace = args.length > 1 && args[0].equals("--trace");
        String expression = args.length > 0 ? args[args.length - 1] : "";

        // The filter drops S tokens, so Tokens and Expression never see whitespace.
        Lexer lexer = new DefaultLexerFilter(LexerFactory.createLexer(new StringReader(expression), 0, 0,
                structure(), Grammar.END_MARKER, Grammar.UNEXPECTED, trace), Grammar.S);
        Evaluator evaluator = new Evaluator();
        try {
            // A YapException prints its message and exits with status 1 before any result is read.
            YapParserFactory.createParser(new Tokens(lexer), new Arithmetic(), evaluator, trace)
                    .parse(new YapPattern[]{new Expression()});
        } catch (YapException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
        System.out.println(evaluator.values.get(0));
    }

    /**
     * Builds one lexical state whose rules all keep that state, so every token is read with the
     * same patterns.
     */
    private static DefaultLexicalStructure structure() {
        LexPattern[] patterns = {
                new WhitespaceLexPattern(Grammar.S),
                new NumericLiteralLexPattern(Grammar.DoubleLiteralExpr, Grammar.DecimalLiteralExpr,
                        Grammar.IntegerLiteralExpr),
                new SingleKeywordLexPattern("+", Grammar.Plus),
                new SingleKeywordLexPattern("-", Grammar.Minus),
                new SingleKeywordLexPattern("*", Grammar.Multiply),
                new SingleKeywordLexPattern("div", Grammar.Div),
                new SingleKeywordLexPattern("(", Grammar.Lpar),
                new SingleKeywordLexPattern(")", Grammar.Rpar)};
        LexicalTransition stay = new LexicalTransition() {
            public void execute(LexicalStateManager manager) {
                manager.maintainState();
            }
        };
        LexicalRule[] rules = new LexicalRule[patterns.length];
        for (int i = 0; i < patterns.length; i++) {
            rules[i] = new LexicalRule(patterns[i], stay);
        }
        DefaultLexicalStructure structure = new DefaultLexicalStructure();
        structure.put("expression", rules);
        structure.setInitialState("expression");
        return structure;
    }

    private static boolean isNumber(int symbol) {
        return symbol == Grammar.DoubleLiteralExpr || symbol == Grammar.DecimalLiteralExpr
                || symbol == Grammar.IntegerLiteralExpr;
    }

    /**
     * Gives rank 2 to * and div and rank 1 to every other code.
     */
    private static int rank(int operator) {
        return operator == Grammar.Multiply || operator == Grammar.Div ? 2 : 1;
    }

    /** The lexer's tokens, pulled as the parser looks ahead. */
    static final class Tokens implements YapTokenStream {
        private final Lexer lexer;
        private final ArrayList<Token> ahead = new ArrayList<Token>();

        Tokens(Lexer lexer) {
            this.lexer = lexer;
        }

        /**
         * Each pull fills a fresh Token so that buffered lookahead is not overwritten; a k below 1
         * fails at a negative index.
         */
        public Token LA(int k) {
            while (ahead.size() < k) {
                Token token = new Token();
                lexer.pullToken(token);
                ahead.add(token);
            }
            return ahead.get(k - 1);
        }

        /**
         * Calls LA(1) first, so consuming with nothing buffered removes the next token instead of
         * failing on an empty list.
         */
        public void consume() {
            LA(1);
            ahead.remove(0);
        }
    }

    /** * and div over + and -, each left to right. */
    static final class Arithmetic implements YapLanguage {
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

        /**
         * A positive result means the top is reduced first. Equal ranks reduce, so 8 - 3 - 2 gives
         * (8 - 3) - 2 = 3. In 1 + 2 * 3 the top + ranks below * and gets -1, so * stacks above it
         * and is reduced first, giving 7.
         */
        public int compare(int topSymbol, int symbol) {
            return rank(topSymbol) >= rank(symbol) ? 1 : -1;
        }
    }

    /** Operand (operator operand)*, where an operand is a number or a parenthesised expression. */
    static final class Expression implements YapPattern {
        public boolean execute(YapTokenStream in, YapTreeHandler tree, YapPatternHost host, YapLanguage language)
                throws YapException {
            for (; ; ) {
                int symbol = in.LA(1).getSymbolCode();
                if (isNumber(symbol)) {
                    host.expect(symbol);
                } else if (symbol == Grammar.Lpar) {
                    in.consume();
                    host.guard(true);
                    host.execute(this);
                    host.guard(false);
                    host.expect(Grammar.Rpar);
                } else {
                    host.mismatchedTokenException(OPERANDS);
                }
                // Any token that is not an operator ends this level: ")" returns to the enclosing
                // parenthesis branch, and anything else is left to the engine.
                symbol = in.LA(1).getSymbolCode();
                if (symbol != Grammar.Plus && symbol != Grammar.Minus && symbol != Grammar.Multiply
                        && symbol != Grammar.Div) {
                    return true;
                }
                host.operator(symbol);
                in.consume();
            }
        }
    }

    /** Keeps the numbers pushed and applies each operator reduced to the last two. */
    static final class Evaluator implements YapTreeHandler {
        final ArrayList<Double> values = new ArrayList<Double>();

        /**
         * Only numbers enter the stack; pushes of ")" from expect and of the end marker are
         * ignored. Double.valueOf also reads forms such as "12." and ".5".
         */
        public void push(int symbolCode, char[] value, int offset, int length, int beginIndex, int endIndex) {
            if (isNumber(symbolCode)) {
                values.add(Double.valueOf(new String(value, offset, length)));
            }
        }

        /**
         * The right operand is popped first, so [8, 3] under - gives 5. Any code other than +, -
         * and * divides, and a zero divisor yields an infinity or NaN rather than an exception.
         */
        public void reduce(int symbolCode) {
            double right = values.remove(values.size() - 1);
            double left = values.remove(values.size() - 1);
            double result = symbolCode == Grammar.Plus ? left + right
                    : symbolCode == Grammar.Minus ? left - right
                    : symbolCode == Grammar.Multiply ? left * right : left / right;
            values.add(Double.valueOf(result));
        }
    }
}
