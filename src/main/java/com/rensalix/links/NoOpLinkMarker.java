package com.rensalix.links;

/** Link marker that marks nothing. */
public final class NoOpLinkMarker implements LinkMarker {

}
