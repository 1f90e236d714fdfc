package com.rensalix.buildtools;

/** Version code and version name of a build. */
final class BuildInfo {

  final String versionCode;
  final String versionName;

  private BuildInfo(String versionCode, String versionName) {
    this.versionCode = versionCode;
    this.versionName = versionName;
  }

  /**
   * Every variant built by the BuildVariant factories uses this version code and name.
   */
  static final BuildInfo DEFAULT = new BuildInfo("127", "3.9.0040");
}
