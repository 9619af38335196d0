package com.tibco.lex;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads the whole input into a buffer and provides the API required of LexPatterns.
 *
 *
 */
final class ReaderLexStream implements LexStream {

	private static final char EOF_CHAR = (char) 0xFFFF;
	private final char[] buffer; // the complete input
	private final int noMatchSymbol;
	private final int length;
	private int position;
	private int markedPosition;


	/**
	 * Reads the complete input of the given Reader. The column and line arguments are ignored.
	 */
	ReaderLexStream(Reader r, int column, int line, int noMatchSymbol) throws IOException {
		// The whole input is read up front. A null Reader yields an empty buffer, so the first LA
		// returns EOF_CHAR.
		String s = readAll(r);
		buffer = s.toCharArray();
		length = s.length();
		position = 0;
		this.noMatchSymbol = noMatchSymbol;
	}

	/**
	 * This marks the token start. reset returns here, so every rule starts from the same position.
	 */
	int mark() {
		markedPosition = position;
		return markedPosition;
	}

	void reset() {
		position = markedPosition;
	}

	/**
	 * The token runs from the mark to the current position: mark 10 and position 14 give length 4
	 * and endIndex 14.
	 */
	void fillToken(int symbolCode, Token t) {
		t.initialize(symbolCode, buffer, markedPosition,
					 position - markedPosition, markedPosition, position);
	}

	boolean atEnd() {
		if (LA(1) == EOF_CHAR) {
			return true;
		}
		return false;
	}

	// ==== [ Methods from LexStream API ] ==================================================

	/**
	 * Returns the character at relative position a beyond the current character, without consuming any
	 * characters in the stream.  If no such character exists in the stream, then EOF_CHAR is returned.
	 * <br>
	 * <b>INVARIANT</b>:  a >= 1
	 */
	public char LA(int a) {
		// An a of 1 is the current character, so position 5 with a = 3 reads buffer[7].
		if (position + (a - 1) >= length) {
			return EOF_CHAR;
		}
		return buffer[position + (a - 1)];
	}

	/**
	 * Consumes <b>count</b> additional characters in the stream.
	 * <br>
	 * <b>INVARIANT</b>:  count >= 0.
	 */
	public void consume(int count) {
		// There is no bounds check. LA and hasMoreChars compare against length, so a position past
		// the end reads as end.
		position += count;
	}

	/**
	 * Returns true if there are more characters to consume in the stream.  Note:  A null character (\0) is a valid character to consume and
	 * is distinct from EOF.
	 */
	public boolean hasMoreChars() {
		if (position < length) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if the sequence of characters beginning at the current position in the stream matches the given <b>chars</b>.
	 */
	public boolean matches(char[] chars) {
		for (int i = 0; i < chars.length; i++) {
			if (LA(i + 1) != chars[i]) {
				return false;
			}
		}
		return true;
	}

	public int getNoMatchSymbol() {
		return noMatchSymbol;
	}

	//== [ Util ] ====================================================================================================

	private static String readAll(Reader r) throws IOException {
		final int SZ = 10 * 1024;
		StringBuffer sb = new StringBuffer();
		if (r != null) {
			char[] buf = new char[SZ];
			for (; ; ) {
				int m = r.read(buf, 0, SZ);
				if (m == -1) {
					break;
				}
				sb.append(buf, 0, m);
			}
		}
		// strip off the unicode BOM byte order mark (if present)
		if (sb.length() >= 1 && (sb.charAt(0) == 0xfeff || sb.charAt(0) == 0xfffe)) {
			return sb.toString().substring(1);
		}
		return sb.toString();
	}

}
