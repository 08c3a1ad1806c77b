/*
 * Holds the saved repository, player name and resumed value of savePlayerName between suspensions.
 * i() records the value, sets the sign bit of resultState, and re-enters savePlayerName with null
 * arguments, so the function reads its state from this object.
 */
package app.scoredb.dao;

import entity.PlayerNameEntity;

public final class SuspendStateMachine extends z3.c_2 {
    public ScoreRepository repository;
    public PlayerNameEntity playerName;
    public Object payload;
    public int resultState;

    public SuspendStateMachine(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object i(Object obj) {
        this.payload = obj;
        this.resultState |= Integer.MIN_VALUE;
        return h1.a_2.savePlayerName(null, null, this);
    }
}
