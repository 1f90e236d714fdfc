/*
 * Supplies the analytics listener binding by handing back whatever the AnalyticsEventLogger
 * provider yields, so the logger object itself fills the listener slot.
 */
package com.rensalix.factory;

import com.rensalix.analytics.AnalyticsEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsEventListenerFactory implements Factory {
  private final ProviderModule module;

  private final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  @Override
  public final Object get() {
    // Throws NullPointerException with the message below if the provider yields null, instead of
    // passing null into the graph.
    return Preconditions.checkNotNull(
        analyticsEventLoggerProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public AnalyticsEventListenerFactory(
      ProviderModule module, Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    this.module = module;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
  }
}
