/*
 * Turns bus events into analytics calls. onEvent lowercases the event type name, then checks
 * membership in two fixed sets to log it under the game_events or ui_events category. Types in
 * neither set go to a switch that builds longer names or values from each event's own fields. A
 * finished two-player game is named won, lost, finish or draw from the winner, the human or AI
 * sides and the game type. Every call goes through the one Analytics instance given to the
 * constructor, and types the switch does not list are dropped.
 */
package com.rensalix.analytics;

import com.google.common.collect.ImmutableSet;
import com.rensalix.event.ItemPurchasedEvent;
import com.rensalix.event.NewOnlineGameEvent;
import com.rensalix.event.ScoreSubmittedEvent;
import com.rensalix.event.ShowLeaderboardEvent;
import com.rensalix.event.ShowLeaderboardByIdEvent;
import com.rensalix.event.TwoPlayerGameEndedEvent;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.Event;
import com.rensalix.event.BusEvent;
import com.rensalix.event.EventListener;
import com.rensalix.event.GameExceptionEvent;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.Set;

public final class AnalyticsEventLogger implements EventListener {
    /**
     * Types logged as plain game_events entries named after the type. This set is checked first,
     * so a type in both sets would be logged only as a game event.
     */
    private static final Set<BoardGameEventType> GAME_EVENT_TYPES = ImmutableSet.<BoardGameEventType>builder()
            .add(BoardGameEventType.NEW_GAME)
            .add(BoardGameEventType.GAME_SAVED)
            .add(BoardGameEventType.GAME_LOADED)
            .add(BoardGameEventType.ONLINE_GAME_LOADED)
            .add(BoardGameEventType.GAME_LOADED_FAILURE)
            .add(BoardGameEventType.ONLINE_GAME_LOADED_FAILURE)
            .add(BoardGameEventType.ONLINE_GAME_TURN_RECEIVED)
            .add(BoardGameEventType.ONLINE_GAME_TURN_RECEIVED_FAILURE)
            .add(BoardGameEventType.ONLINE_GAME_TURN_RECEIVED_INVALID)
            .add(BoardGameEventType.GAME_SERVICES_SIGNED_IN)
            .add(BoardGameEventType.SURRENDER_SUCCEEDED)
            .add(BoardGameEventType.SURRENDER_FAILED)
            .add(BoardGameEventType.AI_ERROR)
            .add(BoardGameEventType.LOAD_GAME_ERROR)
            .build();

    /**
     * Types logged as plain ui_events entries; a type in neither set falls through to the switch
     * below.
     */
    private static final Set<BoardGameEventType> UI_EVENT_TYPES = ImmutableSet.<BoardGameEventType>builder()
            .add(BoardGameEventType.QUICK_MATCH_CLICK)
            .add(BoardGameEventType.RATE_CLICK)
            .add(BoardGameEventType.MORE_APPS_CLICK)
            .add(BoardGameEventType.UNDO_CLICK)
            .add(BoardGameEventType.REMATCH_CLICK)
            .add(BoardGameEventType.PLAYER_INDICATOR_CLICKED)
            .add(BoardGameEventType.HOUSE_ADS_CLICKED)
            .add(BoardGameEventType.GAME_SHARING)
            .add(BoardGameEventType.THEME_CHANGED)
            .add(BoardGameEventType.UPGRADE_BUTTON_CLICKED)
            .add(BoardGameEventType.UPGRADE_DIALOG_CLICKED)
            .add(BoardGameEventType.UPGRADE_DIALOG_SHOWN)
            .build();

    private final Analytics analytics;

    @Override
    public final void onEvent(BusEvent event2) {
        // Every event delivered here must be an Event; any other BusEvent throws
        // ClassCastException.
        Event event = (Event) event2;
        // The lowercased toString of the type is the base name; with the default enum toString,
        // RATE_CLICK becomes rate_click.
        String eventName = event.getType().toString().toLowerCase();

        if (GAME_EVENT_TYPES.contains(event.getType())) {
            this.logGameEvent(eventName);
        } else if (UI_EVENT_TYPES.contains(event.getType())) {
            this.logUiEvent(eventName);
        } else {
            switch (event.getType()) {
                case SCORE_SUBMITTED:
                    ScoreSubmittedEvent scoreEvent = (ScoreSubmittedEvent) event;
                    // Logged under game_events as the base name, an underscore and the
                    // leaderboard, with the score as the numeric value.
                    this.analytics.logEventWithValue("game_events", eventName + "_" + scoreEvent.leaderboard, scoreEvent.score);
                    break;
                case SHOW_LEADERBOARD:
                    // Leaderboard views go to ui_events, with the leaderboard, or its id in the
                    // next case, appended after an underscore.
                    this.logUiEvent(eventName + "_" + ((ShowLeaderboardEvent) event).leaderboard);
                    break;
                case SHOW_LEADERBOARD_BY_ID:
                    this.logUiEvent(eventName + "_" + ((ShowLeaderboardByIdEvent) event).leaderboardId);
                    break;
                case NEW_ONLINE_GAME:
                    // This type is logged twice: once as a plain game event, then as a second
                    // event chosen by gameId.
                    this.logGameEvent(eventName);
                    int gameId = ((NewOnlineGameEvent) event).gameId;
                    // A positive gameId is sent as the value of the auto-matching event; zero or a
                    // negative id logs the without-auto-matching event with no value.
                    if (gameId > 0) {
                        this.analytics.logEventWithValue("game_events", "new_online_game_with_auto_matching", gameId);
                        break;
                    } else {
                        this.analytics.logEvent("game_events", "new_online_game_without_auto_matching");
                        break;
                    }
                case TWO_PLAYER_GAME_ENDED:
                    String eventNameResult;
                    TwoPlayerGameEndedEvent endedEvent = (TwoPlayerGameEndedEvent) event;
                    GameResult result = endedEvent.result;
                    // Nothing is logged for a result that is not over.
                    if (result.isOver()) {
                        TwoPlayerBoardGameSettings settings = endedEvent.settings;
                        GameSide winner = result.side;
                        GameSettingsType type = settings.getType();

                        // A null winning side means no winner, so the game is logged as a draw.
                        if (winner != null) {
                            GameSide loser = winner.opponent();

                            // Human-versus-AI games get the difficulty appended; a human beating
                            // the AI at difficulty 3 logs won_AI_3. Other decided games are named
                            // by type, and any type other than TWO_PLAYER counts as online.
                            if (settings.isHuman(winner) && settings.isAI(loser)) {
                                eventNameResult = "won_AI_" + settings.getDifficulty();
                            } else if (settings.isAI(winner) && settings.isHuman(loser)) {
                                eventNameResult = "lost_to_AI_" + settings.getDifficulty();
                            } else if (type == GameSettingsType.TWO_PLAYER) {
                                eventNameResult = "finish_two_player_game";
                            } else {
                                eventNameResult = "finish_online_game";
                            }
                        } else {
                            // Draws are named by the settings type alone: ONE_PLAYER draws add the
                            // difficulty, and any type other than ONE_PLAYER or TWO_PLAYER counts
                            // as online.
                            if (type == GameSettingsType.ONE_PLAYER) {
                                eventNameResult = "draw_AI_" + settings.getDifficulty();
                            } else if (type == GameSettingsType.TWO_PLAYER) {
                                eventNameResult = "draw_two_player_game";
                            } else {
                                eventNameResult = "draw_online_game";
                            }
                        }
                        this.analytics.logEvent("game_events", eventNameResult);
                    }
                    break;
                case ITEM_PURCHASED:
                    ItemPurchasedEvent itemPurchased = (ItemPurchasedEvent) event;
                    // The quantity comes before the item id, so quantity 2 of item x gives a name
                    // ending in _2_x.
                    this.logUiEvent(eventName + "_" + itemPurchased.quantity + "_" + itemPurchased.itemId);
                    break;
                case GAME_EXCEPTION:
                    GameExceptionEvent exceptionEvent = (GameExceptionEvent) event;
                    // The event's message is passed as the exception tag, so this type is not
                    // logged as a named event.
                    this.analytics.logException(exceptionEvent.message, exceptionEvent.exception);
                    break;
                // Any other type is ignored.
                default:
                    break;
            }
        }

    }

    /**
     * Both helpers fix only the category; the caller passes the full event name.
     */
    private void logGameEvent(String eventName) {
        this.analytics.logEvent("game_events", eventName);
    }

    private void logUiEvent(String eventName) {
        this.analytics.logEvent("ui_events", eventName);
    }

    public AnalyticsEventLogger(Analytics analytics) {
        this.analytics = analytics;
    }
}
