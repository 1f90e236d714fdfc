/*
 * Logging thresholds compared by declaration order, with NONE sorting before DEBUG.
 */
package com.rensalix.logging;

public enum LogLevel {
  NONE, DEBUG
}
