/*
 * A final class declared empty, with no fields or methods.
 */
package com.rensalix.audio;

public final class AudioService {
}
