/*
 * Binds StageMarker to DefaultStageMarker, forwarding each get call to the DefaultStageMarker
 * provider.
 */
package com.rensalix.application;

import com.rensalix.stage.DefaultStageMarker;
import com.rensalix.stage.StageMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StageMarkerProvider implements Factory<StageMarker> {
  private final CheckersModule module;

  private final Provider<DefaultStageMarker> stageMarkerProvider;

  @Override
  public final StageMarker get() {
    // DefaultStageMarker must implement StageMarker for this to compile. Whether the marker is
    // shared follows the injected provider, and null throws NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(stageMarkerProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public StageMarkerProvider(CheckersModule module,
      Provider<DefaultStageMarker> stageMarkerProvider) {
    this.module = module;
    this.stageMarkerProvider = stageMarkerProvider;
  }
}
