/*
 * A final class declared empty, with no fields or methods.
 */
package com.rensalix.config;

public final class BoardConfigSource {
}
