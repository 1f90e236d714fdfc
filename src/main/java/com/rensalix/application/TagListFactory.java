/*
 * Supplies the TagList to the checkers graph.
 */
package com.rensalix.application;

import com.google.common.collect.ImmutableList;
import com.rensalix.holder.TagList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagListFactory implements Factory {
    private final CheckersModule module;

    @Override
    public final Object get() {
        // The list is always empty: each call wraps Guava's empty ImmutableList in a new TagList.
        return Preconditions.checkNotNull(new TagList(ImmutableList.of()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public TagListFactory(CheckersModule module) {
        this.module = module;
    }

}
