/*
 * Instances hold an action bar whose title and subtitle the instance methods set. savePlayerName
 * is a hand-written suspend state machine: it first asks the DAO for the id stored under the name,
 * returns that id if one exists, and otherwise inserts the entity and returns the insert's result.
 * Before each DAO call it keeps the DAO, the entity and a step number in a SuspendStateMachine, so
 * a suspended call resumes at the right step.
 */
package h1;

import app.scoredb.dao.ScoreRepository;
import app.scoredb.dao.SuspendStateMachine;

import entity.PlayerNameEntity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class a_2 {
    // As an instance: the activity's action bar under the short names the scoreboard screens call.
    public androidx.appcompat.app.ActionBar actionBar;

    public a_2(androidx.appcompat.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public final void e0(CharSequence subtitle) {
        this.actionBar.setSubtitle(subtitle);
    }

    public final void h0(CharSequence title) {
        this.actionBar.setTitle(title);
    }

    /**
     * Body of the PlayerName DAO's savePlayerName transaction: the id of the name when it is
     * stored, else the id of the row inserted for it.
     */
    public static Object savePlayerName(ScoreRepository dao, PlayerNameEntity playerName, Continuation continuation) {
        SuspendStateMachine state;
        if (continuation instanceof SuspendStateMachine) {
            state = (SuspendStateMachine) continuation;
            // A set top bit marks a resumption of this same frame, so the bit is cleared to
            // recover the stored step; without it a fresh frame is built around the caller's
            // continuation.
            if ((state.resultState & Integer.MIN_VALUE) != 0) {
                state.resultState -= Integer.MIN_VALUE;
            } else {
                state = new SuspendStateMachine(continuation);
            }
        } else {
            state = new SuspendStateMachine(continuation);
        }

        Object result = state.payload;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.resultState) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.repository = dao;
                state.playerName = playerName;
                // Step 1 means the lookup is in flight; if it suspends, resumption lands in case 1
                // with the lookup's result in payload.
                state.resultState = 1;
                result = dao.getIdByName(playerName.name, state);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                playerName = state.playerName;
                dao = state.repository;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }

        // A null id means the name is not stored yet, so control falls through to the insert.
        Long playerId = (Long) result;
        if (playerId != null) {
            return playerId;
        }
        // Cleared before the insert because step 2 returns the insert's result directly and needs
        // neither field.
        state.repository = null;
        state.playerName = null;
        state.resultState = 2;
        result = dao.insert(playerName, state);
        return result == suspended ? suspended : result;
    }
}
