/*
 * Immutable game outcome made of a result type, an optional extra and a winning side. The static
 * factories return shared constants, so no new object is created per call.
 */
package com.rensalix.result;

import com.rensalix.serializable.side.GameSide;

public final class GameResult {

    /**
     * In-progress and draw results carry no extra and no side, while each win result carries a
     * WinnerInfo and its own side.
     */
    private static final GameResult IN_PROGRESS_RESULT = new GameResult(GameResultType.IN_PROGRESS, null, null);
    private static final GameResult DRAW_RESULT = new GameResult(GameResultType.ENDED_DRAW, null, null);
    private static final GameResult FIRST_WIN_RESULT = new GameResult(GameResultType.ENDED_NOT_DRAW, new WinnerInfo(), GameSide.FIRST);
    private static final GameResult SECOND_WIN_RESULT = new GameResult(GameResultType.ENDED_NOT_DRAW, new WinnerInfo(), GameSide.SECOND);

    public final GameResultType type;
    private final GameResultExtra extra;
    public final GameSide side;

    public static GameResult inProgress() {
        return IN_PROGRESS_RESULT;
    }

    /**
     * Any side other than FIRST, null included, yields the second side's win.
     */
    public static GameResult winner(GameSide side) {
        return side == GameSide.FIRST ? FIRST_WIN_RESULT : SECOND_WIN_RESULT;
    }

    private GameResult(GameResultType type, GameResultExtra extra, GameSide side) {
        this.type = type;
        this.extra = extra;
        this.side = side;
    }

    /**
     * True both for a draw and for a decided game.
     */
    public final boolean isOver() {
        return type != GameResultType.IN_PROGRESS;
    }
}
