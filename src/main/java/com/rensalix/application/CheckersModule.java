package com.rensalix.application;

import com.rensalix.checkers.models.CheckersPieceType;
import com.rensalix.gamemodule.GameModule;
import com.rensalix.provider.BoardModel;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

public final class CheckersModule extends GameModule<CheckersPieceType, CheckersPieceMove, BoardModel> {
}
