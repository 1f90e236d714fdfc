/*
 * Per-thread holder backed by ThreadLocal: the first get on each thread calls the supplier once,
 * and later gets on that thread return the stored value.
 */
package com.rensalix.util.inject;

import com.rensalix.util.function.Supplier;

final class ThreadLocalHolder<E> implements PerThreadHolder<E> {

    private final ThreadLocal<E> value;

    ThreadLocalHolder(Supplier<E> supplier) {
        this.value = new ThreadLocal<E>() {
            @Override
            protected final E initialValue() {
                return supplier.supply();
            }
        };
    }

    @Override
    public final E get() {
        return value.get();
    }
}
