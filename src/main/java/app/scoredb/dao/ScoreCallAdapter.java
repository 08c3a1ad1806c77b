/*
 * Captures a RoundDao, a timestamp, a player list and a round number so that h() can pass them,
 * with the continuation it receives, to saveRoundScores and return its result.
 */
package app.scoredb.dao;

import i2.u0_2;

import java.util.List;

public final class ScoreCallAdapter implements F3.l_2 {
    public final RoundDao repository;
    public final long timestamp;
    public final List players;
    public final Integer round;

    public ScoreCallAdapter(RoundDao dao, long timestamp, List playerList, Integer roundNumber) {
        this.repository = dao;
        this.timestamp = timestamp;
        this.players = playerList;
        this.round = roundNumber;
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        RoundDao dao = this.repository;
        // A null DAO throws NullPointerException here, before saveRoundScores runs.
        dao.getClass();
        return u0_2.saveRoundScores(dao, this.timestamp, this.players, this.round, continuation);
    }
}
