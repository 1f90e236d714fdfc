/*
 * Binds KeyEventListener to the ShortcutKeySet from the graph, forwarding every get call to that
 * provider.
 */
package com.rensalix.application;

import com.rensalix.desktop.ShortcutKeySet;
import com.rensalix.input.KeyEventListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DesktopBridgeProvider implements Factory<KeyEventListener> {
  private final ApplicationModule module;

  private final Provider<ShortcutKeySet> shortcutKeySetProvider;

  @Override
  public final KeyEventListener get() {
    // This compiles only because ShortcutKeySet implements KeyEventListener. Instance sharing
    // follows the injected provider, and null throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(shortcutKeySetProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public DesktopBridgeProvider(ApplicationModule module, Provider<ShortcutKeySet> shortcutKeySetProvider) {
    this.module = module;
    this.shortcutKeySetProvider = shortcutKeySetProvider;
  }
}
