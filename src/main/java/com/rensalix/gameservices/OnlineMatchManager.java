/*
 * Keeps the current turn-based match in step between the multiplayer service and the game.
 * Outgoing work is wrapped in small Runnable tasks given to the task runner: creating a match,
 * taking a turn, finishing and registering for updates. Their asynchronous results return through
 * onInitiateMatchResult and onUpdateMatchResult, and pushed changes arrive through
 * onTurnBasedMatchReceived. Each path ends in updateMatchState or notifyGame, which queues
 * DeliverMatchStateTask on the executor to hand the match to the game. currentMatch is shared
 * mutable state that the tasks read when they run, so it must be set before any task that uses it
 * executes.
 */
package com.rensalix.gameservices;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.common.base.Optional;
import com.rensalix.gamehelper.GameHelper;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.player.OnlineMatch;
import com.rensalix.player.GameStateListener;
import com.rensalix.player.MatchOutcome;
import com.rensalix.player.OnlinePlayerResult;
import com.rensalix.player.PlayerInfo;
import com.rensalix.player.PlayerListener;
import com.rensalix.task.TaskRunner;
import com.rensalix.ui.ProgressHelper;
import com.rensalix.u.observable.ResolvableValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class OnlineMatchManager
        implements
        OnTurnBasedMatchUpdateReceivedListener,
        PlayerListener {

    final Activity activity;
    private final Executor executor;
    final Logger logger;
    final GameHelper gameHelper;
    final TaskRunner taskRunner;
    /**
     * Holds the game's state listener; DeliverMatchStateTask calls get() on it at delivery time.
     */
    final ResolvableValue<GameStateListener> valueHolder;

    final ProgressHelper progressIndicator;

    /**
     * The match every task and callback works on. It stays null until a match is created, loaded
     * at start or received.
     */
    public TurnBasedMatch currentMatch;

    public OnlineMatchManager(
            Activity activity,
            Executor executor,
            LoggerFactory loggerFactory,
            GameHelper gameHelper,
            TaskRunner taskRunner,
            ResolvableValue<GameStateListener> valueHolder) {
        this.activity = activity;
        this.executor = executor;
        logger = loggerFactory.createLogger(getClass());
        this.gameHelper = gameHelper;
        this.taskRunner = taskRunner;
        this.valueHolder = valueHolder;
        this.progressIndicator = new ProgressHelper();
    }

    /**
     * Queued before each move and outcome so this manager is registered for match updates;
     * registration runs on the task runner, not inline.
     */
    final void registerListener() {
        this.taskRunner.execute(
            "registerListener",
            new RegisterMatchListenerTask(this));
    }

    /**
     * With minAutoPlayers 0 or less, no auto-match criteria are set and the variant is 1.
     * Otherwise criteria from min to max players are set and the variant is 2; for example, (1, 1)
     * auto-matches one opponent with variant 2. invitedPlayers must not be null, since isEmpty is
     * called on it.
     */
    final void startNewMatch(
            ArrayList<String> invitedPlayers,
            int minAutoPlayers,
            int maxAutoPlayers) {

        Bundle autoMatchCriteria;

        if (minAutoPlayers > 0) {
            autoMatchCriteria = RoomConfig.createAutoMatchCriteria(
                    minAutoPlayers,
                    maxAutoPlayers,
                    0);
        } else {
            autoMatchCriteria = null;
        }

        TurnBasedMatchConfig.Builder tbmcb = TurnBasedMatchConfig.builder();
        tbmcb.setVariant(autoMatchCriteria == null ? 1 : 2);
        tbmcb.setAutoMatchCriteria(autoMatchCriteria).build();

        if (!invitedPlayers.isEmpty()) {
            tbmcb.addInvitedPlayers(invitedPlayers);
        }

        this.progressIndicator.showProgress(this.activity);
        this.taskRunner.execute(
                "startOnlineMatch",
                new CreateMatchTask(this, tbmcb),
                Optional.of(new DismissCreateProgressTask(this)));
    }

    /**
     * Serves both new matches and rematches. Only codes 0 and 5 count as success; any other code
     * stops after the progress dismissal. A match already carrying data goes through
     * updateMatchState with a forced load. A match without data is treated as a fresh game and
     * delivered directly.
     */
    final void onInitiateMatchResult(TurnBasedMultiplayer.InitiateMatchResult result) {
        progressIndicator.dismissProgress(this.activity);

        TurnBasedMatch match = result.getMatch();

        int status = result.getStatus().getStatusCode();

        if (isSuccessStatus(status)) {
            if (match.getData() != null) {
                this.updateMatchState(match, true);
            } else {
                this.logger.log("Start a new online match.");
                this.currentMatch = match;
                this.notifyGame(true);
            }
        }
    }

    /**
     * Adopts match as current when forced, when there is no current match, or when the ids are
     * equal; an update for a different match is dropped. Examples: status 1 with turn status 2
     * reaches the default branch and notifies. Status 2 with turn status 1 logs that the game is
     * over, falls through into the default branch and still notifies. Statuses 3 and 4 only log.
     */
    final void updateMatchState(TurnBasedMatch match, boolean forceLoad) {
        if (forceLoad || this.currentMatch == null) {
            currentMatch = match;

        } else if (com.google.common.base.Objects.equal(
                this.currentMatch.getMatchId(),
                match.getMatchId())) {
            currentMatch = match;
        } else {
            return;
        }

        int status = match.getStatus();
        int turnStatus = match.getTurnStatus();

        this.logger.log("Update match with status %d, turn status %d", status, turnStatus);

        switch (status) {
            case 0:
                logger.log("We're still waiting for an automatch partner, but still load anyway");
                this.notifyGame(forceLoad);
                break;
            case 2:
                if (turnStatus == 3) {
                    // Game is finished
                    logger.log("Match is finished, but still load the game to the UI.");
                    this.notifyGame(forceLoad);
                    return;
                }
                logger.log("This game is over; someone finished it!  You can only finish it now.");
            default:
                switch (turnStatus) {
                    case 0:
                        logger.log("Still waiting for invitations.\n\nBe patient!");
                        break;
                    case 1:
                        logger.log("It is my turn.");
                        this.notifyGame(forceLoad);
                        break;
                    case 2:
                        logger.log("It is not my turn. Still update the game.");
                        this.notifyGame(forceLoad);
                        break;
                }
                break;
            case 3:
                logger.log("This game is expired.  So sad!");
                break;
            case 4:
                logger.log("This game was canceled!");
                break;
        }
    }

    /**
     * Does nothing without a listener holder or a current match. Otherwise delivery runs on the
     * executor, which decides the thread the listener is called on.
     */
    final void notifyGame(boolean forceLoad) {
        if (this.valueHolder == null) {
            return;
        }

        if (this.currentMatch == null) {
            return;
        }

        this.executor.execute(new DeliverMatchStateTask(this, forceLoad));
    }

    static PlayerInfo toPlayerInfo(Participant participant) {
        return new PlayerInfo(participant.getParticipantId(), participant.getDisplayName());
    }

    /**
     * Moves and outcomes are acted on only when their gameId equals the current match id; the
     * comparison is null-safe.
     */
    private boolean isCurrentMatch(OnlineMatch gameState) {
        if (this.currentMatch == null) {
            return false;
        }

        if (!com.google.common.base.Objects.equal(gameState.gameId, this.currentMatch.getMatchId())) {
            this.logger.log("Mismatch match id. Ignore turn.");
            return false;
        }

        return true;
    }

    /**
     * Re-registers for updates, then sends the move's data as a turn. Moves for another match, or
     * when there is no match, are dropped.
     */
    @Override
    public final void onMove(OnlineMatch move) {
        if (!this.isCurrentMatch(move)) {
            return;
        }

        this.registerListener();

        this.logger.log("Sending turn data to the network player.");

        this.taskRunner.execute(
                "takeTurn",
                new TakeTurnTask(this, move));
    }

    /**
     * Pairs each participant, by position, with the result at the same index in
     * matchOutcome.results, so results must follow getParticipantIds order and be at least as
     * long. For example, ids [a, b] with results [WIN, LOSS] give a a win and b a loss, each with
     * placing -1.
     */
    @Override
    public final void onOutcome(MatchOutcome matchOutcome) {
        OnlineMatch move = matchOutcome.match;

        if (!this.isCurrentMatch(move)) {
            return;
        }

        this.registerListener();

        List<String> participantIds = this.currentMatch.getParticipantIds();

        List<ParticipantResult> participantResults = new ArrayList<>();

        for (int i = 0; i < participantIds.size(); i++) {
            String participantId = participantIds.get(i);
            OnlinePlayerResult outcome = matchOutcome.results.get(i);

            int result;
            switch (outcome) {
                case WIN:
                    result = 0; // ParticipantResult.MATCH_RESULT_WIN
                    break;
                case LOSS:
                    result = 1; // ParticipantResult.MATCH_RESULT_LOSS
                    break;
                case TIE:
                    result = 2; // ParticipantResult.MATCH_RESULT_TIE
                    break;
                default:
                    result = 3; // ParticipantResult.MATCH_RESULT_NONE
                    break;
            }

            participantResults.add(
                    new ParticipantResult(
                            participantId,
                            result,
                            -1));
        }

        this.logger.log("Update game finished status to the network player. Participant results = %s",
                participantResults);

        // When the match status is 2, the results built above are not sent; the match is only
        // finished by id.
        if (this.currentMatch.getStatus() == 2) {
            // Game has been finished
            this.taskRunner.execute(
                    "finishMatchNoResult",
                    new FinishMatchNoResultTask(this));
        } else {
            this.taskRunner.execute(
                    "finishMatch",
                    new FinishMatchTask(this, move, participantResults));
        }
    }

    /**
     * Handles results of taking a turn or finishing. On success, a rematchable match just becomes
     * current without notifying the game. Otherwise only a my-turn result goes through
     * updateMatchState without forcing, which still drops a match with a different id.
     */
    final void onUpdateMatchResult(TurnBasedMultiplayer.UpdateMatchResult result) {
        this.logger.log("Process update match result.");

        TurnBasedMatch match = result.getMatch();

        int status = result.getStatus().getStatusCode();

        if (isSuccessStatus(status)) {

            if (match.canRematch()) {
                this.currentMatch = match;
                return;
            }

            if (match.getTurnStatus() == TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN) {
                this.logger.log("It is my turn. Updating the match.");
                this.updateMatchState(match, false);
            } else {
                this.logger.log("It is not my turn. Doing nothing.");
            }
        }
    }

    // Status codes that are treated as success.
    private static boolean isSuccessStatus(int status) {
        // Every code other than 0 and 5, negative ones included, returns false.
        switch (status) {
            case 0:
            case 5:
                return true;
        }

        return false;
    }

    /**
     * Reached by registered update pushes and by LoadMatchCallback. Updates are never forced, so
     * they replace the current match only when none is set or the ids match.
     */
    @Override
    public final void onTurnBasedMatchReceived(TurnBasedMatch match) {
        if (this.valueHolder == null) {
            return;
        }

        this.logger.log("Receive a new online match update. Update it.");
        this.updateMatchState(match, false);
    }

    /**
     * Removal notices are ignored, so currentMatch keeps a removed match until another replaces
     * it.
     */
    @Override
    public final void onTurnBasedMatchRemoved(String matchId) {
    }

}
