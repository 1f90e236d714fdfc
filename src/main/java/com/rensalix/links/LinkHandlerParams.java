/*
 * Holds final references to a text source, a link marker and a resolvable action handler; only
 * textSource is publicly readable, and the other two are private.
 */
package com.rensalix.links;

import com.rensalix.action.ActionHandler;
import com.rensalix.application.TextSource;
import com.rensalix.u.observable.ResolvableValue;

public final class LinkHandlerParams {

  public final TextSource textSource;
  private final LinkMarker linkMarker;
  private final ResolvableValue<ActionHandler> actionHandler;

  public LinkHandlerParams(
      TextSource textSource,
      LinkMarker linkMarker,
      ResolvableValue<ActionHandler> actionHandler) {
    this.textSource = textSource;
    this.linkMarker = linkMarker;
    this.actionHandler = actionHandler;
  }
}
