/*
 * Holds its value only weakly: get returns null once the value has been garbage collected.
 */
package com.rensalix.util.inject;

import java.lang.ref.WeakReference;

public final class WeakReferenceHolder<E> implements WeakHolder<E> {

    private final WeakReference<E> reference;

    public WeakReferenceHolder(E value) {
        this.reference = new WeakReference<>(value);
    }

    @Override
    public final E get() {
        return reference.get();
    }
}
