package com.rensalix.links;

import com.rensalix.action.ActionHandler;
import com.rensalix.application.TextSource;
import com.rensalix.u.observable.ResolvableValue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkHandlerParamsProvider implements Factory {
  private final Provider<TextSource> applicationProvider;

  private final Provider<LinkMarker> linkMarkerProvider;

  private final Provider<ResolvableValue<ActionHandler>> actionHandlerResolvableValueProvider;

  @Override
  public final Object get() {
    return new LinkHandlerParams(
        applicationProvider.get(),
        linkMarkerProvider.get(),
        actionHandlerResolvableValueProvider.get());
  }

  public LinkHandlerParamsProvider(
      Provider<TextSource> applicationProvider,
      Provider<LinkMarker> linkMarkerProvider,
      Provider<ResolvableValue<ActionHandler>> actionHandlerResolvableValueProvider) {
    this.applicationProvider = applicationProvider;
    this.linkMarkerProvider = linkMarkerProvider;
    this.actionHandlerResolvableValueProvider = actionHandlerResolvableValueProvider;
  }
}
