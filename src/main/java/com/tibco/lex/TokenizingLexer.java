package com.tibco.lex;

import java.io.IOException;
import java.io.Reader;

/**
 * lexer that tokenizes the data in a stream using rules defined in an supplied
 * LexicalStructure.
 */
final class TokenizingLexer
    implements Lexer {

  /** The definition of tokens and states. */
  private final LexicalStructure structure;
  /**
   * This carries state information and performs stack operations necessary to keep the
   * correct lex state on the cursor.
   */
  private final LexicalStateStack stateManager;
  /** This is where tokens are read. */
  private final ReaderLexStream stream;
  /** The end-of-stream symbol code. */
  private final int eofSymbol;
  /** The no-match symbol code. */
  private final int noMatchSymbol;
  /** Handler for trace events */
  private final LexerTraceHandler traceHandler;

  /**
   * ctor
   *
   * @param reader A Reader to read the source for which to produce tokens.
   * @param action Passed on to the stream, which ignores it.
   * @param prefix Passed on to the stream, which ignores it.
   * @param structure The structure of tokens and states that is desired.
   */
  public TokenizingLexer(Reader reader, int action, int prefix,
   LexicalStructure structure, LexerTraceHandler traceHandler, int eofSymbol,
                         int noMatchSymbol)
      throws IOException {

    this.structure = structure;
    stateManager = new LexicalStateStack(traceHandler);
    // The initial state must be on the stack before the first pullToken, which reads the current
    // state.
    stateManager.pushState(this.structure.getInitialState());
    stream = new ReaderLexStream(reader, action, prefix, noMatchSymbol);
    this.eofSymbol = eofSymbol;
    this.noMatchSymbol = noMatchSymbol;
    this.traceHandler = traceHandler;
  }

  /**
   * {@inheritDoc}
   */
  public void pullToken(Token token) {
    String state = stateManager.currentState();
    LexicalRule[] rules = structure.getLexicalRules(state);
    if (rules == null) {
      throw new RuntimeException("No rules defined for the " + state + " state.");
    }
    /*
     * Try to match each pattern defined for this state in order
     * until there is a match.
     */
	 int matchBegin = stream.mark();
    // The first rule that matches wins, so rule order in the structure sets priority.
    for (int r = 0; r < rules.length; r++) {
      LexicalRule rule = rules[r];
      int symbolCode = rule.getPattern().match(stream);
      // Patterns signal failure only by returning this symbol, so no real token may use this code.
      boolean matchFound = (this.noMatchSymbol != symbolCode);
      if (matchFound) {
        // The token is filled before the transition runs, so a state change affects only the next
        // call.
        stream.fillToken(symbolCode, token);
        if (traceHandler != null) {
          traceHandler.match(state, token);
        }
        rule.getTransition().execute(stateManager);
        return;
      }
      // A failed pattern may have consumed characters, and rewinding puts the next rule back at
      // the mark.
      stream.reset();
    }

    // Both fallback tokens span one index because Token rejects empty ranges. Their value is null,
    // so they print as empty.
    if (stream.atEnd()) {
      token.initialize(this.eofSymbol, null, 0, 0, matchBegin, matchBegin + 1);
    } else {
      // The unmatched character is skipped, so the next call goes on after it.
      stream.consume(1);
      token.initialize(noMatchSymbol, null, matchBegin, 1, matchBegin, matchBegin + 1);
    }
  }
}
