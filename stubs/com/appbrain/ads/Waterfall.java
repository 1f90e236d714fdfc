// Stand-in for the AppBrain SDK's waterfall: hands out the networks of a mediation config in order.
package com.appbrain.ads;

import com.appbrain.data.MediationData;

final class Waterfall {
  private MediationData.MediationResponse response;
  private int next;

  void setResponse(MediationData.MediationResponse response) {
    this.response = response;
    next = 0;
  }

  MediationData.NetworkConfig next() {
    if (response == null || next >= response.getNetworkCount()) {
      return null;
    }
    return response.getNetwork(next++);
  }
}
