/*
 * Answers whether an ad id appears in the space-separated "medadids" remote setting, using one
 * shared instance. The parsed set is cached and rebuilt only when the remote settings version
 * changes.
 */
package com.appbrain.ads;

import com.appbrain.AdId;
import com.appbrain.core.RemoteSettings;

import java.util.HashSet;
import java.util.Set;

/**
 * Class that knows which ad ids are listed in the "medadids" setting.
 */
public final class AdIdBlocklist {
  private long version;
  private final Set<AdId> blocked = new HashSet<>();

  private static final AdIdBlocklist INSTANCE = new AdIdBlocklist();

  public static AdIdBlocklist getInstance() {
    return INSTANCE;
  }

  synchronized public boolean contains(AdId adId) {
    boolean result = false;
    if (adId != null) {
      long newVersion = RemoteSettings.Holder.getInstance().version;
      // version starts at 0, so if the settings version is also 0 nothing is parsed and the set
      // stays empty until the version changes.
      if (version != newVersion) {
        version = newVersion;
        blocked.clear();
        RemoteSettings.Holder.getInstance();
        String value = RemoteSettings.getString("medadids", null);
        if (value != null) {
          String[] parts = value.split(" ");
          int i = 0;
          int j = parts.length;
          while (i < j) {
            // Tokens that fromString turns into null are skipped rather than added.
            AdId part = AdId.fromString(parts[i]);
            if (part != null) {
              blocked.add(part);
            }
            i++;
          }
        }
      }
      result = blocked.contains(adId);
    }
    return result;
  }
}
