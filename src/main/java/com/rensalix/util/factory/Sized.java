package com.rensalix.util.factory;

/**
 * Anything that reports an integer size, plus a factory building one from a size.
 */
public interface Sized {

    /**
     * Returns the size of the object.
     * @return the size of the object.
     */
    int size();

    /**
     * Sized factory, used to create a new object based on size
     *
     * @param <TYPE> the type of the object
     */
    interface SizedFactory<TYPE extends Sized> {
        TYPE create(int size);
    }
}
