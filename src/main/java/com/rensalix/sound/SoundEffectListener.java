/*
 * Turns bus events into sound playback. A fixed map gives the sound for most event types; game-end
 * and custom-sound events are resolved case by case, and any other type plays nothing. Playback
 * happens only while sound is enabled, and failures are logged. The constructor subscribes a
 * preload task that loads all known sounds when an EmptyGameEvent arrives.
 */
package com.rensalix.sound;

import com.google.common.collect.ImmutableMap;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.CustomSoundEvent;
import com.rensalix.event.EmptyGameEvent;
import com.rensalix.event.Event;
import com.rensalix.event.BusEvent;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventListener;
import com.rensalix.event.GameEvent;
import com.rensalix.event.Listeners;
import com.rensalix.event.TwoPlayerGameEndedEvent;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.preferences.MuteSettings;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.Map;

public final class SoundEffectListener implements EventListener {

    /**
     * Guava's builder rejects duplicate keys, so each event type maps to one file, though several
     * types share a file such as noMove.mp3.
     */
    static final Map<BoardGameEventType, String> soundFileByEvent;

    static {

        soundFileByEvent = ImmutableMap.<BoardGameEventType, String>builder()
                .put(BoardGameEventType.CELL_SELECTED, "itemSelected.mp3")
                .put(BoardGameEventType.INVALID_CELL_SELECTED, "noMove.mp3")
                .put(BoardGameEventType.INVALID_MOVE, "noMove.mp3")
                .put(BoardGameEventType.NULL_MOVE_MADE, "noMove.mp3")
                .put(BoardGameEventType.SURRENDER_FAILED, "noMove.mp3")
                .put(BoardGameEventType.SPLASH_SCREEN, "brandMusic.mp3")
                .put(BoardGameEventType.SCORING, "score.mp3")
                .put(BoardGameEventType.PROMOTION, "newHighscore.mp3")
                .put(BoardGameEventType.NEW_HIGH_SCORE, "newHighscore.mp3")
                .put(BoardGameEventType.MOVE_MADE, "action.mp3")
                .put(BoardGameEventType.NO_MOVEMENT_BASED_MOVE_MADE, "itemSelected.mp3")
                .put(BoardGameEventType.PIECES_CAPTURED, "captured.mp3")
                .put(BoardGameEventType.UI_CLICK, "tapMenu.mp3")
                .put(BoardGameEventType.UI_CLICK_DISABLED, "noMove.mp3")
                .put(BoardGameEventType.CHECKED, "check.mp3")
                .build();
    }

    ///////////////////////////////////////////////////////////////////////////
    // FIELDS
    ///////////////////////////////////////////////////////////////////////////
    private final Logger logger;

    private final MuteSettings soundOptions;

    private final EventBus<GameEvent> eventBus;

    /**
     * Package-private so PreloadSoundsTask can queue and load sounds through the same player.
     */
    final SoundPlayer player;

    ///////////////////////////////////////////////////////////////////////////
    // EVENT LOGIC
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onEvent(final BusEvent gameEvent) {
        final Event event = (Event) gameEvent;
        final BoardGameEventType eventType = event.getType();

        String soundName = null;

        // Mapped types take precedence over the switch, so adding TWO_PLAYER_GAME_ENDED or
        // CUSTOM_SOUND to the map would bypass their special handling.
        if (soundFileByEvent.containsKey(eventType)) {
            soundName = soundFileByEvent.get(eventType);

        } else {
            switch (eventType) {

                case TWO_PLAYER_GAME_ENDED:
                    final TwoPlayerGameEndedEvent gameEndedEvent = (TwoPlayerGameEndedEvent) event;
                    final TwoPlayerBoardGameSettings gameSettings = gameEndedEvent.settings;
                    final GameSide winner = gameEndedEvent.result.side;
                    // Winning plays only when a human beats a non-human: a null winner, two
                    // humans, or a non-human winner all give gameOver.mp3. For example, a human
                    // FIRST side beating an AI SECOND side plays winning.mp3.
                    final boolean isWinner = winner != null &&
                            gameSettings.isHuman(winner) && !gameSettings.isHuman(winner.opponent());
                    soundName = isWinner ? "winning.mp3" : "gameOver.mp3";

                    break;
                case CUSTOM_SOUND:
                    final CustomSoundEvent customSoundEvent = (CustomSoundEvent) event;
                    // The file name comes from the event itself and is not in the preload list.
                    soundName = customSoundEvent.soundName;
                    break;

                default:
                    break;
            }
        }

        // The mute check comes after the lookup, so muted events still resolve a name but play
        // nothing.
        if (soundName != null && this.soundOptions.isSoundEnabled()) {
            if (soundName != null && !this.player.playSound(soundName)) {
                this.logger.log("Failed to play sound %s", soundName);
            }
        }
    }


    public SoundEffectListener(LoggerFactory loggerFactory, MuteSettings soundOptions, EventBus<GameEvent> eventBus,
            SoundPlayer player) {
        this.logger = loggerFactory.createLogger(this.getClass());
        this.soundOptions = soundOptions;
        this.eventBus = eventBus;
        this.player = player;
        // The preload is tied to EmptyGameEvent instances on the bus rather than run at
        // construction.
        this.eventBus.subscribe(Listeners.listenerFor(event -> event instanceof EmptyGameEvent, new PreloadSoundsTask(this)));
    }
}
