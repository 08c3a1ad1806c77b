/*
 * Holds a message-first checkArgument helper and two hand-written suspend state machines over the
 * scores DAO. saveRoundScores picks a round number, either the one given or the game's round count
 * plus one, and then inserts one ScoreEntity per RoundScore in list order. updateRound deletes one
 * round and then shifts the game's later rounds down. Before every DAO call, each machine parks
 * its locals and next step in its state object, so a call that suspends resumes in the matching
 * case of the switch.
 */
package i2;

import app.scoredb.dao.RoundDao;
import app.scoredb.dao.SuspendStateWithValue;
import app.scoredb.dao.TimedSuspendState;
import app.scores.query.RoundScore;

import entity.ScoreEntity;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class u0_2 {

    // Preconditions.checkArgument with the message first.
    public static void j(String message, boolean condition) {
        androidx.core.util.Preconditions.checkArgument(condition, message);
    }

    /**
     * Body of the Scores DAO's saveRoundScores transaction: stores each RoundScore under the
     * given round, or under the next round number when round is null.
     */
    public static Object saveRoundScores(RoundDao dao, long gameId, List scores, Integer round, Continuation continuation) {
        SuspendStateWithValue state;
        if (continuation instanceof SuspendStateWithValue) {
            state = (SuspendStateWithValue) continuation;
            // A set top bit means this frame is being resumed, and clearing it recovers the step;
            // otherwise a fresh frame wraps the caller's continuation.
            if ((state.resultState & Integer.MIN_VALUE) != 0) {
                state.resultState -= Integer.MIN_VALUE;
            } else {
                state = new SuspendStateWithValue(continuation);
            }
        } else {
            state = new SuspendStateWithValue(continuation);
        }

        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Iterator iterator;
        int roundNumber;
        switch (state.resultState) {
            case 0:
                ResultKt.throwOnFailure(result);
                // A given round is used as is, and no count query runs.
                if (round != null) {
                    roundNumber = round.intValue();
                } else {
                    // The locals are saved before the count query so that case 1 can restore them
                    // if the query suspends.
                    state.repository = dao;
                    state.value = scores;
                    state.timestamp = gameId;
                    state.resultState = 1;
                    result = dao.getRoundCount(gameId, state);
                    if (result == suspended) {
                        return suspended;
                    }
                    // Round numbers follow the stored count: a game with 3 stored rounds gets
                    // round 4, and one with none gets round 1.
                    roundNumber = ((Number) result).intValue() + 1;
                }
                iterator = scores.iterator();
                break;
            case 1:
                gameId = state.timestamp;
                scores = (List) state.value;
                dao = state.repository;
                ResultKt.throwOnFailure(result);
                roundNumber = ((Number) result).intValue() + 1;
                iterator = scores.iterator();
                break;
            case 2:
                roundNumber = state.count;
                gameId = state.timestamp;
                // Case 2 resumes inside the insert loop; the saved iterator already stands past
                // the score just inserted, so the loop goes on with the next one.
                iterator = (Iterator) state.value;
                dao = state.repository;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }

        while (iterator.hasNext()) {
            RoundScore roundScore = (RoundScore) iterator.next();
            state.repository = dao;
            // The iterator itself is saved, not an index, so a resumption keeps its place in the
            // list.
            state.value = iterator;
            state.timestamp = gameId;
            state.count = roundNumber;
            state.resultState = 2;
            // Every insert of one call uses the same round number and game id; only the score and
            // the player id vary.
            if (dao.insert(new ScoreEntity(roundNumber, roundScore.getScore(), gameId, roundScore.getId()), state) == suspended) {
                return suspended;
            }
        }
        // An empty list inserts nothing and still returns Unit.
        return Unit.INSTANCE;
    }

    /**
     * Body of the Scores DAO's round delete transaction: removes the round, then moves the later
     * rounds of the game down by one.
     */
    public static Object updateRound(RoundDao dao, long gameId, int round, Continuation continuation) {
        TimedSuspendState state;
        if (continuation instanceof TimedSuspendState) {
            state = (TimedSuspendState) continuation;
            if ((state.resultState & Integer.MIN_VALUE) != 0) {
                state.resultState -= Integer.MIN_VALUE;
            } else {
                state = new TimedSuspendState(continuation);
            }
        } else {
            state = new TimedSuspendState(continuation);
        }

        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.resultState) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.repository = dao;
                state.timestamp = gameId;
                state.count = round;
                // Step 1 marks the delete as issued; case 1 restores the game id and round so the
                // shift can run after it.
                state.resultState = 1;
                if (dao.deleteRound(gameId, round, state) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                round = state.count;
                gameId = state.timestamp;
                dao = state.repository;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }

        // Only the repository is cleared, because step 2 returns Unit without reading any saved
        // value.
        state.repository = null;
        state.resultState = 2;
        // For example, deleting round 2 of a four-round game removes round 2, and then this call
        // moves rounds 3 and 4 down to 2 and 3.
        if (dao.shiftRoundsDown(gameId, round, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
