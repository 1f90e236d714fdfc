/*
 * Factory for EmptyTextSource: one shared factory instance, while each get call creates a new text
 * source.
 */
package com.rensalix.application;

import dagger.internal.Factory;

public final class EmptyTextSourceFactory implements Factory<EmptyTextSource> {
  private static final EmptyTextSourceFactory INSTANCE = new EmptyTextSourceFactory();

  @Override
  public final EmptyTextSource get() {
    return new EmptyTextSource();
  }

  public static EmptyTextSourceFactory create() {
    return INSTANCE;
  }
}
