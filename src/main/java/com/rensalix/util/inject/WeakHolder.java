/*
 * Holder of a value read back through get, created by its nested factory.
 */
package com.rensalix.util.inject;

public interface WeakHolder<E> {

    E get();

    interface WeakHolderFactory {
        <E> WeakHolder<E> create(E value);
    }
}
