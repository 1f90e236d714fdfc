/*
 * Factory that returns a new DefaultStageMarker, typed as StageMarker, on each get(). A shared
 * factory is available from getInstance, though the public constructor still allows others.
 */
package com.rensalix.stage;

import dagger.internal.Factory;

public final class DefaultStageMarkerFactory implements Factory<StageMarker> {

    private static final DefaultStageMarkerFactory INSTANCE = new DefaultStageMarkerFactory();

    public DefaultStageMarkerFactory() {
    }

    @Override
    public final StageMarker get() {
        return new DefaultStageMarker();
    }

    public static DefaultStageMarkerFactory getInstance() {
        return INSTANCE;
    }
}
