/*
 * Creates a new LinkHandler on each create() call, and every such handler shares the one
 * Dependencies object passed in at construction.
 */
package com.rensalix.links;

public final class DefaultLinkHandlerFactory implements LinkHandlerFactory {

  private final LinkHandler.Dependencies dependencies;

  @Override
  public final LinkOpener create() {
    return new LinkHandler(dependencies);
  }

  public DefaultLinkHandlerFactory(LinkHandler.Dependencies dependencies) {
    this.dependencies = dependencies;
  }
}
