/*
 * Static helpers: a short-name view lookup that forwards to ViewBindings, and a hand-written
 * coroutine state machine that inserts a game and its players. The state machine keeps its locals
 * in a ResumableSuspendState between suspensions. Before each suspending DAO call it saves the
 * locals and the next label, and a suspended return leaves the method. When the same state object
 * comes back, the call restores the locals according to the label and continues the loop where it
 * stopped.
 */
package a;

import app.scoredb.dao.ResumableSuspendState;
import app.scoredb.dao.RoundScoreDao;
import app.scoredb.dao.ScoreDao;
import app.scoredb.dao.ScoreRepository;

import entity.GameEntity;
import entity.GamePlayerEntity;
import entity.PlayerNameEntity;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class a_2 {

    // The view-binding lookup under the short name the scoreboard fragments call.
    public static android.view.View m(android.view.View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Body of the GamePlayer DAO's insertGameWithPlayers transaction: inserts the game, then for
     * each (ordinal, PlayerNameEntity) pair saves the name and inserts the game's player with
     * that ordinal. Returns the game id.
     */
    public static Object insertGameWithPlayers(RoundScoreDao self, ScoreDao gameDao, ScoreRepository playerNameDao, GameEntity game, List players, Continuation continuation) {
        ResumableSuspendState state;
        if (continuation instanceof ResumableSuspendState) {
            state = (ResumableSuspendState) continuation;
            // A set sign bit marks re-entry with this same state, and subtracting MIN_VALUE leaves
            // the saved label; for example, 0x80000002 becomes 2. Any other continuation is
            // wrapped in a new state that starts at label 0.
            if ((state.resultState & Integer.MIN_VALUE) != 0) {
                state.resultState -= Integer.MIN_VALUE;
            } else {
                state = new ResumableSuspendState(continuation);
            }
        } else {
            state = new ResumableSuspendState(continuation);
        }

        Object result = state.rawResult;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Iterator iterator = null;
        Pair entry = null;
        long gameId = 0L;
        // The label to go on from: 1 the game is inserted, 2 a name is saved, 3 a player is
        // inserted.
        int label;
        switch (state.resultState) {
            case 0:
                // Rethrows if the value handed back carries a failure, before any work starts.
                ResultKt.throwOnFailure(result);
                // The locals are stored before the call because, if it suspends, case 1 can
                // recover them only from state.
                state.owner = self;
                state.nextState = playerNameDao;
                state.result = players;
                state.resultState = 1;
                result = gameDao.insert(game, state);
                if (result == suspended) {
                    return suspended;
                }
                label = 1;
                break;
            case 1:
                players = (List) state.result;
                playerNameDao = state.nextState;
                self = state.owner;
                ResultKt.throwOnFailure(result);
                label = 1;
                break;
            case 2:
            case 3:
                // Labels 2 and 3 share this restore. Label 2 means result is the id of the saved
                // name; label 3 means a player row was inserted.
                label = state.resultState;
                gameId = state.offset;
                entry = state.continuation;
                iterator = (Iterator) state.result;
                playerNameDao = state.nextState;
                self = state.owner;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }

        if (label == 1) {
            gameId = ((Number) result).longValue();
            iterator = players.iterator();
        }
        while (true) {
            // With label 2 the name save is already done, so the loop goes straight to the player
            // insert using that save's result.
            if (label != 2) {
                if (!iterator.hasNext()) {
                    // An empty player list returns the game id right after the game insert.
                    return Long.valueOf(gameId);
                }
                entry = (Pair) iterator.next();
                state.owner = self;
                state.nextState = playerNameDao;
                state.result = iterator;
                state.continuation = entry;
                state.offset = gameId;
                state.resultState = 2;
                result = playerNameDao.savePlayerName(new PlayerNameEntity(0L, ((PlayerNameEntity) entry.getSecond()).name), state);
                if (result == suspended) {
                    return suspended;
                }
            }
            long playerId = ((Number) result).longValue();
            state.owner = self;
            state.nextState = playerNameDao;
            state.result = iterator;
            state.continuation = entry;
            state.offset = gameId;
            state.resultState = 3;
            // The pair's first value supplies the ordinal, and the player id comes from the name
            // save. Two pairs run through labels 1, 2, 3, 2, 3 and then return.
            result = self.insert(new GamePlayerEntity(gameId, ((Number) entry.getFirst()).intValue(), playerId, null), state);
            if (result == suspended) {
                return suspended;
            }
            label = 3;
        }
    }
}
