package com.rensalix.desktop;

/**
 * Modifier for keyboard key. Should be understandable across different desktop platforms.
 */
public enum DesktopKeyModifier {
    /**
     * The key which is used by desktop app menu shortcuts.
     */
    MENU
}
