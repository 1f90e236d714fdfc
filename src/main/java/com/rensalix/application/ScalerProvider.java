/*
 * Supplies the Scaler as an IdentityScaler, created anew on each request.
 */
package com.rensalix.application;

import com.rensalix.scale.IdentityScaler;
import com.rensalix.scale.Scaler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScalerProvider implements Factory<Scaler> {
  private final ApplicationModule module;

  @Override
  public final Scaler get() {
    // A freshly constructed object is never null, so the check never throws.
    return Preconditions.checkNotNull(new IdentityScaler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScalerProvider(ApplicationModule module) {
    this.module = module;
  }
}
