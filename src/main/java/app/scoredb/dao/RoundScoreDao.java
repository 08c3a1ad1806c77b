package app.scoredb.dao;

import com.melrorix.dutchblitzscorer.database.DBScoreDatabase_Impl;

import entity.GamePlayerEntity;

import kotlin.coroutines.Continuation;

import coroutines.QueryExecutor;

/**
 * Merged class. As the GamePlayer DAO (database constructor) database is the database and
 * gamePlayerInsertAdapter its insert adapter; other constructors give the two fields other roles.
 */
public final class RoundScoreDao {
    public Object database;
    public Object gamePlayerInsertAdapter;

    public RoundScoreDao(DBScoreDatabase_Impl database) {
        this.database = database;
        this.gamePlayerInsertAdapter = new GamePlayerInsertAdapter(this, database);
    }

    // Report submission (ScoreDatabaseTask kind 7): the Crashlytics controller and the settings task.
    public RoundScoreDao(g2.p_2 controller, q1.m_2 settingsTask) {
        this.gamePlayerInsertAdapter = controller;
        this.database = settingsTask;
    }

    // The view-model component builder (kind 5): the singleton component first, the retained one
    // second.
    public Object first;
    public Object second;

    /**
     * kind and unused only select this overload, and neither is stored.
     */
    public RoundScoreDao(Object first, Object second, int kind, boolean unused) {
        this.first = first;
        this.second = second;
    }

    // View binding of a scoreboard round-number cell: first the root, second its number.
    public RoundScoreDao(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView number) {
        // This role reuses first and second, so database stays null here.
        this.first = root;
        this.second = number;
    }

    // Kotlin callers read the database as db.
    public final DBScoreDatabase_Impl getDb() {
        // This cast holds only for the database constructor; in the report role, database holds
        // the settings task.
        return (DBScoreDatabase_Impl) this.database;
    }

    public final Object insert(GamePlayerEntity gamePlayer, Continuation continuation) {
        return QueryExecutor.execute(this.getDb(), new ScoreDatabaseTask(this, 2, gamePlayer), continuation);
    }
}
