/*
 * Implements LinkOpener by parsing each link string as a java.net.URI, with a logger built once
 * from the shared Dependencies bundle. For a link whose path ends in "open", open() reads the
 * query. A link that fails URI parsing is logged, so URISyntaxException never reaches the caller.
 */
package com.rensalix.links;

import com.rensalix.action.ActionHandler;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.u.observable.ResolvableValue;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.Executor;

/** Parses links and logs the ones that are not valid URIs. */
final class LinkHandler implements LinkOpener {

  final Dependencies dependencies;

  private final Logger logger;

  public LinkHandler(Dependencies dependencies) {
    this.dependencies = dependencies;
    // The logger is created once per handler, keyed by this class, from the bundle's logger
    // factory.
    this.logger = dependencies.loggerFactory.createLogger(this.getClass());
  }

  @Override
  public final void open(String link) {

    try {

      URI uri = new URI(link);

      String path = uri.getPath();

      // getPath() returns null for an opaque URI such as "x:y", so the null test must come before
      // endsWith.
      if (path != null && path.endsWith("open")) {

        uri.getQuery();

      }


    } catch (URISyntaxException e) {

      // Only the raw link string is logged, not the exception.
      logger.log("Link opened failed %s", link);

    }
  }

  /**
   * Holds the one set of collaborators that every LinkHandler built from it receives; the
   * constructor stores its five arguments as given.
   */
  public static final class Dependencies {

    final LoggerFactory loggerFactory;
    final ResolvableValue<ActionHandler> actionHandler;
    final EventBus<GameEvent> eventBus;

    private final Executor executor;
    private final LinkMarker linkMarker;

    public Dependencies(
        LoggerFactory loggerFactory,
        ResolvableValue<ActionHandler> actionHandler,
        EventBus<GameEvent> eventBus,
        Executor executor,
        LinkMarker linkMarker) {
      this.loggerFactory = loggerFactory;
      this.actionHandler = actionHandler;
      this.eventBus = eventBus;
      this.executor = executor;
      this.linkMarker = linkMarker;
    }
  }
}
