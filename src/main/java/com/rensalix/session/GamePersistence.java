/*
 * Snapshots the current match into a serializable game state and converts it to and from bytes.
 * buildState combines the match settings and id, an immutable time profile created from the
 * clock's, the board dimension and the encoded move list. toBytes serializes that snapshot and
 * deserialize parses bytes back. Both conversions report failure through a return value instead of
 * an exception.
 */
package com.rensalix.session;

import com.rensalix.movecodec.MoveCodec;
import com.rensalix.game.controller.GameController;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.u.observable.ResolvableValue;
import app.json.ByteSerializer;

public final class GamePersistence<TYPE extends PieceType, COORD extends Coordinate,
        DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements com.rensalix.contract.ByteSource {

  private final Logger logger;
  private final GameStateHolder stateHolder;
  private final GameController<TYPE, COORD, DIM, MOVE> game;
  private final ResolvableValue<com.rensalix.scheduling.GameClock> timeProvider;
  private final ByteSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> serializer;
  private final MoveCodec<MOVE> moveCodec;

  public GamePersistence(LoggerFactory loggerFactory, GameStateHolder stateHolder,
                          GameController<TYPE, COORD, DIM, MOVE> game,
                          ResolvableValue<com.rensalix.scheduling.GameClock> timeProvider,
                          ByteSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> serializer,
                          MoveCodec<MOVE> moveCodec) {
    this.logger = loggerFactory.createLogger(this.getClass());
    this.stateHolder = stateHolder;
    this.game = game;
    this.timeProvider = timeProvider;
    this.serializer = serializer;
    this.moveCodec = moveCodec;
  }

  /**
   * Requires a match in the state holder. getState throws otherwise, and toBytes turns that
   * failure into an empty array.
   */
  final TwoPlayerBoardGameState<COORD, DIM, MOVE> buildState() {
    GameMatch state = this.stateHolder.getState();
    // One encode call supplies two constructor arguments, its moves and its encoded field, so both
    // come from the same move list.
    MoveCodec.EncodedMoves encoded = moveCodec.encode(game.getMoves());
    return new TwoPlayerBoardGameState<>(state.settings, TwoPlayerImmutableTimeProfile.create(this.timeProvider.get().timeProfile),
                                         this.game.getDimension(), encoded.moves, state.gameId, encoded.encoded);
  }

  @Override
  public final byte[] toBytes() {
    byte[] output;
    try {
      this.logger.log("Getting persistence state");
      TwoPlayerBoardGameState state = buildState();
      output = this.serializer.serialize(state);
      this.logger.log("Got persistence state: " + output.length + " bytes");
    }
    catch (RuntimeException ex) {
      // Any runtime failure while building or serializing yields a zero-length array, so callers
      // must treat an empty result as no saved state.
      this.logger.log("Exception when getting persistence state: " + ex.getMessage());
      output = new byte[0];
    }
    return output;
  }

  public final TwoPlayerBoardGameState<COORD, DIM, MOVE> deserialize(byte[] data) {
    try {
      // Any exception, checked or not, is logged and turned into a null return, so callers must
      // check for null before restoring.
      return this.serializer.deserialize(data);
    }
    catch (Exception ex) {
      this.logger.log("Failed to deserialize saved game: " + ex.getMessage());
      return null;
    }
  }
}
