// Stand-in for the AppBrain SDK's mediation error codes.
package com.appbrain.ads;

public enum MediationError {
  NO_FILL,
  ERROR,
  TIMEOUT,
  ADAPTER_NOT_FOUND
}
