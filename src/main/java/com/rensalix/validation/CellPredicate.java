/*
 * A yes-or-no test on one cell of type C.
 */
package com.rensalix.validation;

public interface CellPredicate<C> {
    boolean test(C cell);
}
