/*
 * Builds a new LinkHandlerParams on every get() call from three providers, each asked once in
 * constructor order: text source, link marker, then the resolvable action handler. It applies no
 * null check, so a null from any provider is stored in the params as is.
 */
package com.rensalix.links;

import com.rensalix.action.ActionHandler;
import com.rensalix.application.TextSource;
import com.rensalix.u.observable.ResolvableValue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkHandlerParamsProvider implements Factory {
  private final Provider<TextSource> textSourceProvider;

  private final Provider<LinkMarker> linkMarkerProvider;

  private final Provider<ResolvableValue<ActionHandler>> actionHandlerResolvableValueProvider;

  @Override
  public final Object get() {
    return new LinkHandlerParams(
        textSourceProvider.get(),
        linkMarkerProvider.get(),
        actionHandlerResolvableValueProvider.get());
  }

  public LinkHandlerParamsProvider(
      Provider<TextSource> textSourceProvider,
      Provider<LinkMarker> linkMarkerProvider,
      Provider<ResolvableValue<ActionHandler>> actionHandlerResolvableValueProvider) {
    this.textSourceProvider = textSourceProvider;
    this.linkMarkerProvider = linkMarkerProvider;
    this.actionHandlerResolvableValueProvider = actionHandlerResolvableValueProvider;
  }
}
