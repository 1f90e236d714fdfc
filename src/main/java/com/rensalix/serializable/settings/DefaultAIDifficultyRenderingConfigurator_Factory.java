/*
 * Dagger factory for the default difficulty configurator. create returns one shared factory
 * instance, while each get call builds a new, separate configurator, so callers never share one
 * configurator object.
 */
package com.rensalix.serializable.settings;

import dagger.internal.Factory;

public final class DefaultAIDifficultyRenderingConfigurator_Factory implements Factory<DefaultAIDifficultyRenderingConfigurator> {
  private static final DefaultAIDifficultyRenderingConfigurator_Factory INSTANCE = new DefaultAIDifficultyRenderingConfigurator_Factory();

  @Override
  public final DefaultAIDifficultyRenderingConfigurator get() {
    return new DefaultAIDifficultyRenderingConfigurator();
  }

  public static DefaultAIDifficultyRenderingConfigurator_Factory create() {
    return INSTANCE;
  }
}
