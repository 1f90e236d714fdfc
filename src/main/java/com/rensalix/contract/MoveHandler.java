/*
 * Takes moves of type M, returns a Product for each, and can be reset.
 */
package com.rensalix.contract;

import com.rensalix.provider.Product;

public interface MoveHandler<M> {
    void reset();

    Product handleMove(M move);
}
