/*
 * List helpers that build new ArrayLists instead of changing their inputs, plus a check for a size
 * of exactly one.
 */
package com.rensalix.util.list;

import com.google.common.collect.Lists;

import java.util.List;

public final class ListUtils {

    /**
     * For example, prepend(0, [1, 2]) gives [0, 1, 2].
     */
    public static <T> List<T> prepend(T item, List<T> list) {
        List<T> newList = Lists.newArrayList();
        newList.add(item);
        newList.addAll(list);
        return newList;
    }

    public static <T> List<T> concat(List<T> list, List<T> other) {
        List<T> newList = Lists.newArrayList();
        newList.addAll(list);
        newList.addAll(other);
        return newList;
    }

    /**
     * Returns false for empty lists.
     */
    public static boolean isSingleton(List<?> list) {
        return list.size() == 1;
    }

}
