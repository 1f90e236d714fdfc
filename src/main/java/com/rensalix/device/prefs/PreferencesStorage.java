/*
 * A final class declared empty, with no fields or methods.
 */
package com.rensalix.device.prefs;

public final class PreferencesStorage {
}
