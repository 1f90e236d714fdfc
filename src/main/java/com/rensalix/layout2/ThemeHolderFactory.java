/*
 * Dagger factory that builds a new ThemeHolder on every get call.
 */
package com.rensalix.layout2;

import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThemeHolderFactory implements Factory {

    private final Provider<EventBus<GameEvent>> eventBusProvider;
    private final Provider<ThemeMetrics> themeProvider;

    public ThemeHolderFactory(final Provider<EventBus<GameEvent>> eventBusProvider,
                              final Provider<ThemeMetrics> themeProvider) {
        this.eventBusProvider = eventBusProvider;
        this.themeProvider = themeProvider;
    }

    @Override
    public Object get() {

        // Providers are asked at call time, not at construction, so each holder gets what they
        // supply at that moment.
        return new ThemeHolder(eventBusProvider.get(), themeProvider.get());
    }
}
