// Stand-in for the AppBrain SDK's com.appbrain.AdId: the number of an ad placement.
package com.appbrain;

public final class AdId {
  public static final AdId EXIT = new AdId(3);

  private final int id;

  private AdId(int id) {
    this.id = id;
  }

  /** Returns the ad id written as {@code value}, or null when it is not a number. */
  public static AdId fromString(String value) {
    try {
      return new AdId(Integer.parseInt(value.trim()));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AdId && ((AdId) other).id == id;
  }

  @Override
  public int hashCode() {
    return id;
  }

  @Override
  public String toString() {
    return String.valueOf(id);
  }
}
