package app.scoredb.dao;

import androidx.lifecycle.LiveData;

import com.melrorix.dutchblitzscorer.database.DBScoreDatabase_Impl;

import entity.GameEntity;

import kotlin.coroutines.Continuation;

import coroutines.QueryExecutor;

/**
 * The Game DAO (ScopeInterpreter stood for it in SuspendCallAdapter and the database getter).
 */
public final class ScoreDao {
    public final Object database;
    public final Object gameInsertAdapter;
    public final Object deleteDeletedGamesStatement;
    public final Object purgeOldGamesStatement;
    public final Object deleteAllGamesStatement;

    public ScoreDao(DBScoreDatabase_Impl database) {
        this.database = database;
        this.gameInsertAdapter = new EntityInsertAdapter(database, 0);
        this.deleteDeletedGamesStatement = new DeleteQueryStatement(database, 0);
        this.purgeOldGamesStatement = new DeleteQueryStatement(database, 1);
        this.deleteAllGamesStatement = new DeleteQueryStatement(database, 2);
    }

    // Kotlin callers read the database as db.
    public final DBScoreDatabase_Impl getDb() {
        return (DBScoreDatabase_Impl) this.database;
    }

    // Returns the new game id.
    public final Object insert(GameEntity game, Continuation continuation) {
        return QueryExecutor.execute(this.getDb(), new ScoreDatabaseTask(this, 1, game), continuation);
    }

    // The games not deleted, newest first, with their player and round counts; read again
    // whenever the database changes.
    public final LiveData getGames() {
        // IFNULL makes a game with no scores count 0 rounds, so no listed count is NULL; the query
        // binds no arguments.
        z0.t_2 query = z0.t_2.acquire("SELECT game_id, title,"
                + " (SELECT COUNT(*) FROM GamePlayer WHERE GamePlayer.game_id = Game.game_id),"
                + " (SELECT IFNULL(MAX(round), 0) FROM Scores WHERE Scores.game_id = Game.game_id)"
                + " FROM Game WHERE deleted = 0 ORDER BY game_id DESC", 0);
        return this.getDb().invalidationTracker.createLiveData(new QueryCallable(this, query, 0));
    }

    // Removes the games soft-deleted more than days ago (their players and scores cascade). It
    // blocks, so it runs off the main thread.
    public final void purgeDeletedGames(int days) {
        DBScoreDatabase_Impl database = this.getDb();
        z0.v_2 statement = (DeleteQueryStatement) this.purgeOldGamesStatement;
        D0.k_2 sqlStatement = statement.a();
        // days fills the statement's single placeholder.
        sqlStatement.g(1, days);
        try {
            database.b();
            try {
                sqlStatement.b();
                database.p();
            } finally {
                database.k();
            }
        } finally {
            // Reached whether or not the delete throws, so the statement is always handed back.
            statement.c(sqlStatement);
        }
    }
}
