/*
 * One-method contract that maps a float value to a scaled float.
 */
package com.rensalix.scale;

public interface Scaler {
    float scale(float f);
}
