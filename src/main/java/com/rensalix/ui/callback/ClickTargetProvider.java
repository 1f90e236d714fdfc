/*
 * Dagger factory singleton: get builds a fresh ClickTargetImpl on each call, while getInstance
 * always hands back the one shared factory.
 */
package com.rensalix.ui.callback;

import dagger.internal.Factory;

public final class ClickTargetProvider implements Factory {

  private static final ClickTargetProvider INSTANCE = new ClickTargetProvider();

  @Override
  public final ClickTarget get() {
    return new ClickTargetImpl();
  }

  public static ClickTargetProvider getInstance() {
    return INSTANCE;
  }

}
