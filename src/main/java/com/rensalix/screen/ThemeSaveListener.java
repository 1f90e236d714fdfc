/*
 * Applies the theme whose file name the provider reports: it finds the first matching background
 * on the provider's screen, sets it through the action handler, updates the shared theme metrics,
 * saves the name to preferences and posts ThemeChangedEvent. A QuitGameEvent is posted only when
 * the metrics change. The argument is ignored, so callers pass null.
 */
package com.rensalix.screen;

import com.google.common.base.Objects;
import com.rensalix.event.QuitGameEvent;
import com.rensalix.event.ThemeChangedEvent;
import com.rensalix.layout2.ThemeHolder;
import com.rensalix.layout2.ThemeMetrics;
import com.rensalix.screen.BackgroundList.Background;
import com.rensalix.util.function.ValueConsumer;

import java.util.Iterator;

final class ThemeSaveListener implements ValueConsumer {
  private final ThemeProvider themeProvider;

  ThemeSaveListener(ThemeProvider themeProvider) {
    this.themeProvider = themeProvider;
  }

  @Override
  public final void accept(Object obj) {
    ThemeProvider provider = this.themeProvider;
    try {
      String str = provider.getThemeFileName();
      Iterator<Background> it = provider.getScreen().backgrounds.iterator();
      while (it.hasNext()) {
        Background background = it.next();
        if (background.fileName().equals(str)) {
          try {
            provider.actions.get().setBackground(background.fileName());
            ThemeHolder holder = provider.holder;
            ThemeMetrics metrics = background.image;
            // Compared with Objects.equal, so null metrics on either side do not throw.
            if (!Objects.equal(metrics, holder.themeMetrics)) {
              holder.themeMetrics = metrics;
              holder.eventBus.post(new QuitGameEvent());
            }
            provider.preferences.putString("theme", background.fileName());
            provider.preferences.flush();
            provider.background = background;
            provider.eventBus.post(new ThemeChangedEvent());
          } catch (RuntimeException e) {
            e.getMessage();
          }
          // Only the first matching theme is applied.
          return;
        }
      }
    } catch (RuntimeException e2) {
      e2.getMessage();
    }
  }
}
