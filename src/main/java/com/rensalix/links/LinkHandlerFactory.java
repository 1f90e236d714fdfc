/*
 * Creates LinkOpener instances; DefaultLinkHandlerFactory returns a new LinkHandler from each
 * call.
 */
package com.rensalix.links;

public interface LinkHandlerFactory {

  LinkOpener create();

}
