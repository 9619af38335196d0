/*
 * Builds a message such as: Expecting "NCName" or "Lpar", got "END_MARKER" at [4, 5). Each code is
 * spelled through the language's lexical names.
 */
package com.tibco.yap;

/**
 * The next token was none of those the grammar expected.
 */
public class YapMismatchedTokenException extends YapException {

    /** ctor */
    public YapMismatchedTokenException(YapLanguage language, int[] expected, int actual, TextRange range) {
        super(describe(language, expected, actual, range));
    }

    private static String describe(YapLanguage language, int[] expected, int actual, TextRange range) {
        final StringBuffer sb = new StringBuffer("Expecting ");
        // Joins the expected spellings with " or "; an empty array leaves just the "Expecting"
        // text followed by ", got".
        for (int i = 0; i < expected.length; i++) {
            if (i > 0)
                sb.append(" or ");
            sb.append("\"" + language.lexical(expected[i]) + "\"");
        }
        sb.append(", got \"" + language.lexical(actual) + "\" at " + range);
        return sb.toString();
    }
}
