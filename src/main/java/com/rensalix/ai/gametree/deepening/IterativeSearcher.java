/*
 * Holds a logger named after this class and an AlphaBetaSearch, both public and fixed at
 * construction; it defines no search behaviour of its own.
 */
package com.rensalix.ai.gametree.deepening;

import com.rensalix.ai.search.alphabeta.AlphaBetaSearch;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;

public final class IterativeSearcher {

    public final Logger logger;

    public final AlphaBetaSearch search;

    public IterativeSearcher(LoggerFactory loggerFactory, AlphaBetaSearch search) {
        this.logger = loggerFactory.createLogger(getClass());
        this.search = search;
    }
}
