/*
 * Holds the saved DAO, timestamp and count of updateRound between suspensions. i() stores the
 * resumed value, sets the sign bit of resultState, and re-enters updateRound with placeholder
 * arguments, so the function reads its state from this object.
 */
package app.scoredb.dao;

import i2.u0_2;

public final class TimedSuspendState extends z3.c_2 {
    public RoundDao repository;
    public long timestamp;
    public int count;
    public Object result;
    public int resultState;

    public TimedSuspendState(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return u0_2.updateRound(null, 0L, 0, this);
    }
}
