/*
 * Captures three data-access objects, a GameEntity and a player list. h() passes them in that
 * order, with the continuation it receives, to insertGameWithPlayers and returns whatever that
 * suspend call returns, which may be its suspension marker or its result.
 */
package app.scoredb.dao;

import entity.GameEntity;

import java.util.List;

public final class SuspendCallAdapter implements F3.l_2 {
    public final RoundScoreDao repository;
    public final ScoreDao gameRepo;
    public final ScoreRepository scoreRepo;
    public final GameEntity dispatcher;
    public final List players;

    public SuspendCallAdapter(RoundScoreDao roundScoreDao, ScoreDao gameScopeInterpreter, ScoreRepository scoreRepository, GameEntity gameEntity, List list) {
        this.repository = roundScoreDao;
        this.gameRepo = gameScopeInterpreter;
        this.scoreRepo = scoreRepository;
        this.dispatcher = gameEntity;
        this.players = list;
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        RoundScoreDao roundScoreDao = this.repository;
        // A null RoundScoreDao throws NullPointerException here, before any insert begins.
        roundScoreDao.getClass();
        return a.a_2.insertGameWithPlayers(roundScoreDao, this.gameRepo, this.scoreRepo, this.dispatcher, this.players, continuation);
    }
}
