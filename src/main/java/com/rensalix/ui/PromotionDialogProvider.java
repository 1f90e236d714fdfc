/*
 * Dagger factory that assembles a new PromotionDialog.DialogDependencies on each get. It calls
 * each of its four providers at that moment and passes the results in constructor order:
 * navigator, event bus, package validator, executor.
 */
package com.rensalix.ui;

import app.rating.RatingNavigator;
import app.rating.Validator;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;

import dagger.internal.Factory;
import javax.inject.Provider;
import java.util.concurrent.Executor;

public final class PromotionDialogProvider implements Factory<PromotionDialog.DialogDependencies> {

    private final Provider<RatingNavigator> ratingNavigatorProvider;
    private final Provider<EventBus<Event>> eventBusProvider;
    private final Provider<Validator> packageCheckerProvider;
    private final Provider<Executor> executorProvider;

    @Override
    public final PromotionDialog.DialogDependencies get() {
        return new PromotionDialog.DialogDependencies(
                ratingNavigatorProvider.get(),
                eventBusProvider.get(),
                packageCheckerProvider.get(),
                executorProvider.get()
        );
    }

    /**
     * Takes one provider per DialogDependencies constructor argument. None of them is resolved
     * until get is called, so every get can see fresh instances if the providers give them.
     */
    public PromotionDialogProvider(Provider<RatingNavigator> ratingNavigatorProvider,
                                   Provider<EventBus<Event>> eventBusProvider,
                                   Provider<Validator> packageCheckerProvider,
                                   Provider<Executor> executorProvider) {
        this.ratingNavigatorProvider = ratingNavigatorProvider;
        this.eventBusProvider = eventBusProvider;
        this.packageCheckerProvider = packageCheckerProvider;
        this.executorProvider = executorProvider;
    }
}
