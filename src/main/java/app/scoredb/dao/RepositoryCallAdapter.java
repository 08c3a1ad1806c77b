/*
 * Captures a ScoreRepository and a PlayerNameEntity so that h() can pass them, with the
 * continuation it receives, to savePlayerName. It returns whatever that suspend call returns.
 */
package app.scoredb.dao;

import entity.PlayerNameEntity;

public final class RepositoryCallAdapter implements F3.l_2 {
    public final ScoreRepository repository;
    public final PlayerNameEntity playerName;

    public RepositoryCallAdapter(ScoreRepository scoreRepository, PlayerNameEntity playerNameEntity) {
        this.repository = scoreRepository;
        this.playerName = playerNameEntity;
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        ScoreRepository scoreRepository = this.repository;
        // A null repository throws NullPointerException here, before savePlayerName runs.
        scoreRepository.getClass();
        return h1.a_2.savePlayerName(scoreRepository, this.playerName, continuation);
    }
}
