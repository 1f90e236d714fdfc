// Stand-in for the AppBrain SDK's ad request messages: the ad types a mediation config is asked for.
package com.appbrain.proto;

public final class AdRequests {
  private AdRequests() {
  }

  public static final class Request {
    private Request() {
    }

    public enum AdType {
      BANNER,
      INTERSTITIAL
    }
  }
}
