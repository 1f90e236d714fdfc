/*
 * Holder that yields a separate value per thread, created through its factory.
 */
package com.rensalix.util.inject;

import com.rensalix.util.function.Supplier;

public interface PerThreadHolder<E> {

    E get();

    interface PerThreadHolderFactory {
        <E> PerThreadHolder<E> create(Supplier<E> perThreadSupplier);
    }
}
