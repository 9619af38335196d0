package com.tibco.yap;

import com.tibco.lex.Token;

import java.io.PrintStream;

/**
 * Operator-precedence engine: reads tokens from the input stream, tracks the operator stack and reports pushes and
 * reductions to the tree handler.
 */
 
final class YapEngine implements YapPatternHost {
    // ------------------------------ FIELDS ------------------------------

    private final YapTokenStream tokenStream;
    private final YapLanguage language;
    private final YapTreeHandler treeHandler;
    private final YapTreeNodeStack operatorStack = new YapTreeNodeStack();
    private final YapTreeNode sentinel;
    private final boolean trace;

    // --------------------------- CONSTRUCTORS ---------------------------

    /**
     * @param tokenStream used to read input
     * @param language    transition table tied to a specific grammar
     * @param treeHandler AST builder
     * @param trace       if enabled, the engine will print all parsing events to STDOUT
     */
    public YapEngine(YapTokenStream tokenStream, YapLanguage language, YapTreeHandler treeHandler, boolean trace) {
        this.tokenStream = tokenStream;
        this.language = language;
        this.trace = trace;
        this.treeHandler = treeHandler;

        // This one sentinel instance marks the stack bottom and every guard, and the reduce loops
        // stop on it by reference identity.
        this.operatorStack.push(this.sentinel = new YapSymbolNode(language.getSentinel(), this.language));

        if (this.trace) {
            logState(System.out, "init");
        }
    }

    // ------------------------ INTERFACE METHODS ------------------------

    // --------------------- Interface YapPatternHost ---------------------

    @Override
    public boolean execute(YapPattern pattern) throws YapException {
        if (pattern.execute(this.tokenStream, this.treeHandler, this, this.language))
            return true;

        return false;
    }

    /**
     * @param push If <code>true</code>, pushes a guard prior to executing pattern, and will expect the stack to balance
     *             back out again when the pattern is finished executing. If <code>false</code>, we are <code>POP</code>ing
     *             off the guard, reducing the operators to the last guard (operators between the two provide isolation).
     */
    @Override
    public void guard(boolean push) {
        if (this.trace)
            logState(System.out, "Entering guard(" + push + ")");

        if (push) {
            // The same sentinel instance is pushed, so reduceToSentinel() stops here rather than
            // at the outer bottom.
            this.operatorStack.push(this.sentinel);
        } else {
            // Operators pushed since the matching guard(true) are reduced first, so the sentinel
            // is on top when popped below.
            reduceToSentinel();

            final int sentinelCode = this.sentinel.getSymbolCode();
            final int op = this.operatorStack.pop().getSymbolCode();

            if (sentinelCode != op)
                throw new RuntimeException("Expecting SENTINEL, got " + this.language.grammar(op));
        }

        if (this.trace)
            logState(System.out, "Leaving guard(" + push + ")");
    }

    @Override
    public void operator(int symbolCode) {
        // reduce the operators on top of the stack that take precedence over the incoming one

        while (comparePrecedence(symbolCode) > 0)
            reduceTop();

        this.operatorStack.push(new YapSymbolNode(symbolCode, this.language));

        if (this.trace)
            logState(System.out, "operator(" + this.language.grammar(symbolCode) + ")");
    }

    // -------------------------- OTHER METHODS --------------------------

    /**
     * Reduces operators until we encounter the last SENTINEL.
     */
    private void reduceToSentinel() {
        // reduce the expression

        for (; ;) {
            // check for parent expression - see if we're done

            if (this.sentinel == this.operatorStack.peek())
                break;

            reduceTop();
        }

        if (this.trace)
            logState(System.out, "compress()");
    }

    /**
     * Compare the given symbol with the operator at the top of the stack.
     *
     * @param symbolCode symbol, not an operator necessarily
     * @return the language's comparison of the top operator with the given symbol; a positive value means the top
     *         operator should be reduced. Returns -1 if the top of the stack is the SENTINEL.
     */
    private int comparePrecedence(int symbolCode) {
        if (this.operatorStack.size() == 0)
            throw new RuntimeException();

        final YapTreeNode top = this.operatorStack.peek();

        // The sentinel is checked by identity before the language comparison, so it is never
        // passed to compare().
        if (top == this.sentinel)
            return -1;

        // A node carrying the sentinel's code that is not the sentinel instance is rejected.
        if (top.getSymbolCode() == this.sentinel.getSymbolCode())
            throw new RuntimeException();

        final int result = this.language.compare(top.getSymbolCode(), symbolCode);

        if (this.trace)
            System.out.println(
                    "compare(" + this.language.grammar(top.getSymbolCode()) + ","
                    + this.language.grammar(symbolCode) + ") "
                    + "-> " + result);

        return result;
    }

    public void complete() throws YapException {
        if (this.trace)
            logState(System.out, "Entering complete()");

        // If the end marker does not match, this throws before any operator is reduced.
        expect(this.language.getEndMarker());

        // This only reduces down to the nearest sentinel. The bottom sentinel, or an unbalanced
        // guard, stays on the stack.
        while (this.operatorStack.peek() != this.sentinel)
            reduceTop();

        if (this.trace)
            logState(System.out, "Leaving complete()");
    }

    /**
     * Pops the operator at the top of the stack and reports its reduction to the tree handler.
     */
    private void reduceTop() {
        if (this.operatorStack.size() == 0)
            throw new RuntimeException();

        final YapTreeNode op = this.operatorStack.pop();

        // This throws after the sentinel has already been popped, so the stack has lost its
        // boundary at that point.
        if (op == this.sentinel)
            throw new RuntimeException("op=" + op + ", SENTINEL=" + this.sentinel);

        this.treeHandler.reduce(op.getSymbolCode());

        if (this.trace) {
            logState(System.out, "reduce()");
        }
    }

    /**
     * Match the symbol against LA(1).
     *
     * @param symbolCode expecting
     * @throws YapException thrown if did not match
     */
    @Override
    public void expect(int symbolCode) throws YapException {
        final Token token = this.tokenStream.LA(1);
        final int actual = token.getSymbolCode();

        if (actual == symbolCode) {
            // The handler gets the token while it is still LA(1), and the stream advances only
            // after a match.
            this.treeHandler.push(actual, token.getValue(), token.getOffset(), token.getLength(), token.getBeginIndex(), token.getEndIndex());

            tokenStream.consume();
        } else
            throw new YapMismatchedTokenException(this.language, new int[]{symbolCode}, actual,
                    new TextRange(token.getBeginIndex(), token.getEndIndex()));
    }

    @Override
    public void mismatchedTokenException(int[] expected) throws YapException {
        final Token token = this.tokenStream.LA(1);
        final int actual = token.getSymbolCode();

        throw new YapMismatchedTokenException(this.language, expected, actual,
                new TextRange(token.getBeginIndex(), token.getEndIndex()));
    }

    private static String describeStack(YapTreeNodeStack stack, YapLanguage language) {
        final StringBuffer sb = new StringBuffer();

        // The stack is drained into temp and pushed back in its original order. The text lists
        // nodes from bottom to top, e.g. "[sentinel] [+] [*]".
        final YapTreeNodeStack temp = new YapTreeNodeStack();

        //copy nodes into a temporary stack:

        while (stack.size() > 0)
            temp.push(stack.pop());

        //restore nodes from temp stack back into provided one:

        while (temp.size() > 0) {
            final YapTreeNode n = temp.pop();
            sb.append("[" + language.grammar(n.getSymbolCode()) + "]");
            sb.append(" ");
            stack.push(n);
        }

        // trim() removes the trailing space left by the last node.
        return sb.toString().trim();
    }

    public void logState(PrintStream out, String desc) {
        out.println();
        out.println("Engine." + desc
                + ", LA(1): " + this.language.grammar(this.tokenStream.LA(1).getSymbolCode()) + ": \"" + this.tokenStream.LA(1) + "\"");
        out.println("operators:" + describeStack(this.operatorStack, this.language));
    }
}
