/*
 * Dagger factory for SelectionController: each get call pulls a fresh value from each of the four
 * providers, in constructor order, and builds a new controller from them, so no controller
 * instance is shared between calls.
 */
package com.rensalix.input;

import com.rensalix.marker.CellMarker;
import com.rensalix.move.MoveValidator;
import com.rensalix.provider.Token;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.validation.CellPredicate;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectionControllerFactory<COORD extends Coordinate> implements Factory {

    /**
     * Supplies the predicate that decides whether a tapped coordinate becomes the selection.
     */
    private final Provider<CellPredicate<COORD>> selectableProvider;

    /**
     * Supplies the marker that shows and clears selections.
     */
    private final Provider<CellMarker<COORD>> callbacksProvider;

    /**
     * Supplies the validator asked to move the current selection to a tapped target.
     */
    private final Provider<MoveValidator<COORD>> moveValidatorProvider;

    private final Provider<Token> contextProvider;

    @Override
    public final Object get() {
        return new SelectionController<>(
                selectableProvider.get(),
                callbacksProvider.get(),
                moveValidatorProvider.get(),
                contextProvider.get()
        );
    }

    public SelectionControllerFactory(Provider<CellPredicate<COORD>> selectableProvider,
                                      Provider<CellMarker<COORD>> callbacksProvider,
                                      Provider<MoveValidator<COORD>> moveValidatorProvider,
                                      Provider<Token> contextProvider) {
        this.selectableProvider = selectableProvider;

        this.callbacksProvider = callbacksProvider;

        this.moveValidatorProvider = moveValidatorProvider;

        this.contextProvider = contextProvider;

    }
}
