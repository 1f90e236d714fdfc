/*
 * Acts as a BoardHostSource that builds a new ScorePanel on every getHost() call. It pulls each of
 * the thirteen collaborators from the held BoardDependencies providers at that moment.
 */
package com.rensalix.factory;

import com.rensalix.board3.BoardDependencies;
import com.rensalix.board3.BoardHost;
import com.rensalix.board3.BoardHostSource;
import com.rensalix.board3.ScorePanel;

final class PieceMoveGraphComponent implements BoardHostSource {

  private final BoardDependencies dependencies;

  @Override public final BoardHost getHost() {
    BoardDependencies dependencies = this.dependencies;

    // Arguments are positional and must match ScorePanel's constructor order; the providers are
    // called left to right, once each per getHost().
    return new ScorePanel(
        dependencies.loggerProvider.get(),
        dependencies.settingsProvider.get(),
        dependencies.assetManagerProvider.get(),
        dependencies.renderProvider.get(),
        dependencies.animationProvider.get(),
        dependencies.cellProvider.get(),
        dependencies.layoutProvider.get(),
        dependencies.extensionProvider.get(),
        dependencies.slotProvider.get(),
        dependencies.actionProvider.get(),
        dependencies.eventBusProvider.get(),
        dependencies.movementProvider.get(),
        dependencies.scoreProvider.get()
    );
  }

  PieceMoveGraphComponent(BoardDependencies dependencies) {

    this.dependencies = dependencies;
  }
}
