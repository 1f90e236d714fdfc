/*
 * Supplies a ByteSerializer as a GsonSerializer built with a StateTypeToken, which describes the
 * full generic checkers state type.
 */
package com.rensalix.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.json.ByteSerializer;
import app.json.GsonSerializer;

public final class StateDecoderProvider implements Factory<ByteSerializer> {
  private final SerializerModule module;

  @Override
  public final ByteSerializer get() {
    SerializerModule module = this.module;
    // A new token and a new serializer are created on each call.
    return Preconditions.checkNotNull(new GsonSerializer(new StateTypeToken(module)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public StateDecoderProvider(SerializerModule module) {
    this.module = module;
  }
}
