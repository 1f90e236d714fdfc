/*
 * Hosts a board view: exposes the clipped group that shows it, its backdrop group, and game
 * callbacks.
 */
package com.rensalix.board3;

import com.rensalix.callback.GameCallback;
import com.rensalix.ui.widget.ClippedGroup;

public interface BoardHost extends GameCallback {

    ClippedGroup getView();

    void setView(BoardView<?, ?, ?> board);

    ClippedGroup getBackdrop();
}
