// Stand-in for the AppBrain SDK's mediation config messages: a response lists the networks of a
// waterfall in order; each network names its adapter class and its server parameters.
package com.appbrain.data;

import java.util.ArrayList;
import java.util.List;

public final class MediationData {
  private MediationData() {
  }

  public static final class MediationResponse {
    public final String token;
    private final List<NetworkConfig> networks;

    public MediationResponse(String token, List<NetworkConfig> networks) {
      this.token = token;
      this.networks = new ArrayList<>(networks);
    }

    public int getNetworkCount() {
      return networks.size();
    }

    public NetworkConfig getNetwork(int index) {
      return networks.get(index);
    }

    @Override
    public String toString() {
      return token + " " + networks;
    }
  }

  public static final class NetworkConfig {
    public final int networkId;
    private final String name;
    public final String adapterClass;
    public final String serverParams;
    public final String firstPickServerParams;

    public NetworkConfig(int networkId, String name, String adapterClass, String serverParams,
        String firstPickServerParams) {
      this.networkId = networkId;
      this.name = name;
      this.adapterClass = adapterClass;
      this.serverParams = serverParams;
      this.firstPickServerParams = firstPickServerParams;
    }

    public String getName() {
      return name;
    }

    @Override
    public String toString() {
      return name + " (" + networkId + ")";
    }
  }
}
