/*
 * Option holder whose fields are all constants: not enabled, not locked, and with no title.
 */
package com.rensalix.stage;

public final class ScreenOptions {
    public final boolean enabled = false;
    final boolean locked = false;
    public final TutorialScreenTitle title = null;
}
