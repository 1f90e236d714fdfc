/*
 * Declares the two sale types a build can have: FREE and PAID.
 */
package com.rensalix.buildtools;

public enum AppSaleType {
  FREE, PAID
}
