/*
 * Empty class passed to the screen providers, which keep it as their module.
 */
package com.rensalix.screen;

public final class ScreenModule {
}
