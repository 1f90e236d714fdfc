/*
 * Empty module type; LinkMarkerFactory and ShareActionFactory take an instance in their
 * constructors.
 */
package com.rensalix.factory;

public final class ScreenModule {

}
