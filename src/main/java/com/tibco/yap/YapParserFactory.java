package com.tibco.yap;

/**
 * Creates instances of a parser.
 */
public final class YapParserFactory {

    /**
     * Creates a new parser instance.
     *
     * @param in       input to read from
     * @param language grammar encoding
     * @param tree     object to notify of AST operations
     * @param trace    if <code>true</code>, the parser prints to STDOUT a trace of all parsing events
     * @return A new parser instance.
     */
    public static YapParser createParser(YapTokenStream in, YapLanguage language, YapTreeHandler tree,
            boolean trace) {
        return new DefaultYapParser(in, language, tree, trace);
    }
}
