/*
 * Lists the three anchor choices, leading, mid and trailing, used on each axis.
 */
package com.rensalix.layout;

public enum AnchorMode {
  LEADING, MID, TRAILING
}
