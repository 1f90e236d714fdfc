/*
 * Factory creating ThreadLocal-backed holders, with one supplier call per thread on first access.
 */
package com.rensalix.util.inject;

import com.rensalix.util.function.Supplier;

public final class ThreadLocalHolderFactory implements PerThreadHolder.PerThreadHolderFactory {
    @Override
    public final <E> PerThreadHolder<E> create(Supplier<E> supplier) {
        return new ThreadLocalHolder<>(supplier);
    }
}
