/*
 * Captures a RoundDao, a timestamp and a count so that h() can pass them, with the continuation it
 * receives, to updateRound and return its result.
 */
package app.scoredb.dao;

import i2.u0_2;

public final class TimedCallAdapter implements F3.l_2 {
    public final RoundDao repository;
    public final long timestamp;
    public final int count;

    public TimedCallAdapter(RoundDao repository, long timestamp, int count) {
        this.repository = repository;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        RoundDao repository = this.repository;
        // A null DAO throws NullPointerException here, before updateRound runs.
        repository.getClass();
        return u0_2.updateRound(repository, this.timestamp, this.count, continuation);
    }
}
