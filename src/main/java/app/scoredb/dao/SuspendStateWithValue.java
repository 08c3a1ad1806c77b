/*
 * Holds the saved locals of saveRoundScores between suspensions. i() stores the resumed value in
 * result, sets the sign bit of resultState, and re-enters saveRoundScores with null and zero
 * arguments, so the function reads its state from this object.
 */
package app.scoredb.dao;

import i2.u0_2;

public final class SuspendStateWithValue extends z3.c_2 {
    public RoundDao repository;
    public Object value;
    public long timestamp;
    public int count;
    public Object result;
    public int resultState;

    public SuspendStateWithValue(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return u0_2.saveRoundScores(null, 0L, null, null, this);
    }
}
