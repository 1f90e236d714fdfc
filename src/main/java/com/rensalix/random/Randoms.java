package com.rensalix.random;

import com.rensalix.util.inject.PerThreadHolder;

import java.util.List;
import java.util.Random;

/**
 * Utility class to generate random data.
 */
public final class Randoms {

    /**
     * Must be assigned before any method here is used; every call reads it.
     */
    public static PerThreadHolder<Random> randomProvider;

    /**
     * Returns true if random number between [1..100] less than equal to the threshold.
     */
    public static boolean chance(final int threshold) {
        // nextInt(100) + 1 lies in 1..100, so threshold 0 never passes, 100 always passes, and 30
        // passes about 30% of the time.
        return randomProvider.get().nextInt(100) + 1 <= threshold;
    }

    public static int nextIndex(final int numberOfIndices) {
        return randomProvider.get().nextInt(numberOfIndices);
    }

    /**
     * Returns random element in a list.
     */
    public static <E> E randomElement(final List<E> list) {
        // An empty list throws IllegalArgumentException from nextInt(0).
        return list.get(randomProvider.get().nextInt(list.size()));
    }

    /**
     * Returns a random string of ten lowercase letters.
     */
    public static String randomString() {
        final int length = 10;
        final char[] characters = new char[length];
        for (int index = 0; index < length; index++) {
            final int first = 'a';
            final int last = 'z';
            // nextIndex(26) plus 'a' yields 'a' through 'z'.
            characters[index] = (char)(nextIndex(last - first + 1) + first);
        }
        return new String(characters);
    }
}
