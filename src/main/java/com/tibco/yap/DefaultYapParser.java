package com.tibco.yap;

/**
 * YapParser implementation that performs actual parsing work.
 */
 
final class DefaultYapParser implements YapParser {
    // ------------------------------ FIELDS ------------------------------

    private final YapEngine engine;

    // --------------------------- CONSTRUCTORS ---------------------------

    /**
     * @param in       input to read from
     * @param language grammar encoding
     * @param tree     object to notify of AST operations
     * @param trace    if <code>true</code>, will print to STDOUT a trace of all parsing events
     */
    public DefaultYapParser(YapTokenStream in, YapLanguage language, YapTreeHandler tree, boolean trace) {
        // One engine serves the whole parse, and its constructor already pushes the bottom
        // sentinel.
        engine = new YapEngine(in, language, tree, trace);
    }

    // ------------------------ INTERFACE METHODS ------------------------

    // --------------------- Interface YapParser ---------------------

    @Override
    public void parse(YapPattern[] patterns) throws YapException {
        // parse
        for (int i = 0; i < patterns.length; i++) {
            final YapPattern pattern = patterns[i];

            // Patterns run in array order against the shared engine, each resuming where the
            // previous one left the token stream and stack. An empty array goes straight to the
            // end-marker check.
            engine.execute(pattern);
        }

        // expect the end marker and reduce the remaining operators
        engine.complete();
    }
}
