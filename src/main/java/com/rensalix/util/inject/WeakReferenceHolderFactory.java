/*
 * Creates a new weakly holding WeakReferenceHolder for each value passed to create.
 */
package com.rensalix.util.inject;

final class WeakReferenceHolderFactory implements WeakHolder.WeakHolderFactory {

    final AppModule module;

    WeakReferenceHolderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final <E> WeakHolder<E> create(E value) {
        return new WeakReferenceHolder<>(value);
    }
}
