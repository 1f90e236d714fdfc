package com.rensalix.u.text;

/**
 * Left-pads a number with zeros to at least two characters.
 */
public final class ZeroPadder {

  public static String pad(int digit) {
    String numberAsString = String.valueOf(digit);
    StringBuilder builder = new StringBuilder();
    // For example, 7 gives 07, while 42, 123 and -5 are returned unchanged.
    for (int i = 0; i < 2 - numberAsString.length(); i++) {
      builder.append('0');
    }
    return builder.append(numberAsString).toString();
  }

}
