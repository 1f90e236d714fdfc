/*
 * Marker interface with no methods; NoOpLinkMarker implements it and LinkHandler.Dependencies
 * holds one.
 */
package com.rensalix.links;

public interface LinkMarker {

}
