/*
 * Builds a JSON translator for TwoPlayerBoardGameState by giving its base class a named field
 * setting for each of the state's six getters, plus the state's constructor for rebuilding. The
 * generic types are erased at runtime, so the caller must supply the concrete dimension class and
 * the serializer for single moves.
 */
package com.rensalix.serializable.state;

import app.json.ElementSerializer;
import app.json.FieldSetting;
import app.json.JsonCollectionSetting;
import app.json.ListFunctionAdapter;
import app.json.SettingsSerializer;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.util.function.SixArgFunction;

import java.util.Collection;
import java.util.List;

/**
 * Serialization/Deserialization for a general 2-player game state {@link TwoPlayerBoardGameState}
 *
 */
public final class TwoPlayerBoardGameStateJsonTranslator<COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> extends SettingsSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> {
    
    public TwoPlayerBoardGameStateJsonTranslator(Class<DIM> dimensionClass, 
                                                 ElementSerializer<MOVE> movesSerializer) {
        
        super(
            ImmutableList.of(
                FieldSetting.create("gameSettings", TwoPlayerBoardGameState::getGameSettings, TwoPlayerBoardGameSettings.class),
                FieldSetting.create("timeProfile", TwoPlayerBoardGameState::getTimeProfile, TwoPlayerImmutableTimeProfile.class),
                FieldSetting.create("dimension", TwoPlayerBoardGameState::getDimension, dimensionClass),
                new JsonCollectionSetting("moves", (Function<TwoPlayerBoardGameState, Collection>) TwoPlayerBoardGameState::getMoves, movesSerializer),
                FieldSetting.create("gameId", TwoPlayerBoardGameState::getGameId, String.class),
                FieldSetting.create("extraMovesInfo", TwoPlayerBoardGameState::getExtraMovesInfo, String.class)
            ),
            new ListFunctionAdapter((SixArgFunction<TwoPlayerBoardGameSettings, TwoPlayerImmutableTimeProfile, DimensionType, List, String, String, TwoPlayerBoardGameState>) TwoPlayerBoardGameState::new)
        );
    }


}
