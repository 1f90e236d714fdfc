/*
 * Declares the animation of a product with a completion callback.
 */
package com.rensalix.provider;

public interface MoveRenderer<RENDER extends Product> {

    void animate(RENDER result, Runnable onAnimationComplete);
}
