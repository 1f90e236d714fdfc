package com.rensalix.ai.search2.iterative;

import com.rensalix.ai.search.alphabeta.AlphaBetaSearch;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;

public final class SearchContext {

    public final Logger logger;

    public final AlphaBetaSearch settings;

    public SearchContext(LoggerFactory loggerFactory, AlphaBetaSearch settings) {
        this.logger = loggerFactory.createLogger(getClass());
        this.settings = settings;
    }
}
