package com.tibco.lex;

import java.util.ArrayList;

/**
 * Keeps a record of the current lexical state of the scanner.  The state can be changed
 * by rules via the {@link #pushState}, {@link #popState} and {@link #changeState}
 * methods.
 */
final class LexicalStateStack
    implements LexicalStateManager {

  /** position in the list of the top of the stack */
  private int stateIndex = -1;
  /**
   * Holds the stack of states.  These are stored with index 0 being the initial state,
   * and higher numbered indexes are states "above" the current state in a stack where the
   * highest index is the top of the stack.
   */
  private ArrayList states = new ArrayList();
  /** Handler for trace events */
  private final LexerTraceHandler traceHandler;

  /** ctor */
  LexicalStateStack(LexerTraceHandler traceHandler) {
    this.traceHandler = traceHandler;
  }

  /**
   * stateIndex always equals states.size() - 1. Every mutator keeps the two in step.
   */
  public void pushState(String state) {
    states.add(state);
    stateIndex++;
    if (traceHandler != null) {
      traceHandler.pushState(state);
    }
  }

  public String popState() {
    // Precondition: at least one state must be on the stack. With a trace handler there must be
    // two, because the new top is read after removal.
    String state = (String) states.remove(stateIndex--);
    if (traceHandler != null) {
      String newState = currentState();
      traceHandler.popState(state, newState);
    }
    return state;
  }

  public void changeState(String state) {
    // Replaces the top in place, leaving the depth and stateIndex unchanged.
    states.remove(stateIndex);
    states.add(state);
    if (traceHandler != null) {
      traceHandler.changeState(state);
    }
  }

  public void maintainState() {
    if (traceHandler != null) {
      traceHandler.maintainState();
    }
  }

  String currentState() {
	 return (String) states.get(stateIndex);
  }

  /** true when the stack is empty */
  private boolean isEmpty() {
    return stateIndex < 0;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    // The stack is emptied into an untraced copy, then popped back, restoring the original order.
    // The string lists the bottom first, e.g. "[initial] [inner]".
    LexicalStateStack copy = new LexicalStateStack(null);
    /* empty this stack into another */
    while (!isEmpty()) {
      copy.pushState((String) states.remove(stateIndex--));
    }
    /*
     * put all the states back, while building string.
     * Note: states come off copy and end up in their original order.
     */
    while (!copy.isEmpty()) {
      String s = copy.popState();
      sb.append("[" + s + "]");
      sb.append(" ");
      states.add(s);
      stateIndex++;
    }
    return sb.toString().trim();
  }
}
