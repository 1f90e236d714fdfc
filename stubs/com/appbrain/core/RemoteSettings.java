// Stand-in for the AppBrain SDK's remote settings: the key/value settings last received from the
// AppBrain server, with a version that changes on every update.
package com.appbrain.core;

import java.util.HashMap;
import java.util.Map;

public final class RemoteSettings {
  public volatile long version;
  private Map<String, String> values = new HashMap<>();

  private RemoteSettings() {
  }

  public static final class Holder {
    private static final RemoteSettings INSTANCE = new RemoteSettings();

    private Holder() {
    }

    public static RemoteSettings getInstance() {
      return INSTANCE;
    }
  }

  /** Replaces the settings with those received from the server. */
  public synchronized void update(Map<String, String> received) {
    values = new HashMap<>(received);
    version++;
  }

  public static String getString(String key, String defaultValue) {
    RemoteSettings settings = Holder.getInstance();
    synchronized (settings) {
      String value = settings.values.get(key);
      return value == null ? defaultValue : value;
    }
  }

  public static long getLong(String key, long defaultValue) {
    String value = getString(key, null);
    if (value == null) {
      return defaultValue;
    }
    try {
      return Long.parseLong(value.trim());
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }
}
