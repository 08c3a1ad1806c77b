package app.scoredb.dao;

import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.melrorix.dutchblitzscorer.database.DBScoreDatabase_Impl;

import entity.ScoreEntity;

import kotlin.coroutines.Continuation;

import coroutines.QueryExecutor;

/**
 * Merged class. As the Scores DAO (database constructor) it uses the first four fields; the view
 * binding roles have constructors of their own.
 */
public final class RoundDao {
    public Object database;
    public Object scoreInsertAdapter;
    public Object deleteStatement;
    public Object updateStatement;

    public RoundDao(DBScoreDatabase_Impl database) {
        this.database = database;
        this.scoreInsertAdapter = new EntityInsertAdapter(database, 2);
        this.deleteStatement = new DeleteQueryStatement(database, 4);
        this.updateStatement = new DeleteQueryStatement(database, 5);
    }

    // View binding of the create-game layout (0x7f0c0034); the root is not kept.
    public Object dropdownLayout;
    public Object actionButton;
    public Object textLayout;
    public Object recyclerView;

    public RoundDao(androidx.constraintlayout.widget.ConstraintLayout root, com.google.android.material.textfield.TextInputLayout dropdownLayout,
            com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton actionButton,
            com.google.android.material.textfield.TextInputLayout textLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.dropdownLayout = dropdownLayout;
        this.actionButton = actionButton;
        this.textLayout = textLayout;
        this.recyclerView = recyclerView;
    }

    // View binding of the scoreboard layout (scoreboard_round_round); the root is not kept.
    public Object recordRoundButton;
    public Object startNewRoundButton;
    public Object roundList;

    public RoundDao(androidx.core.widget.NestedScrollView root, com.google.android.material.chip.Chip recordRoundButton,
            com.google.android.material.chip.Chip startNewRoundButton, androidx.recyclerview.widget.RecyclerView roundList) {
        this.recordRoundButton = recordRoundButton;
        this.startNewRoundButton = startNewRoundButton;
        this.roundList = roundList;
    }

    // Kotlin callers read the database as db.
    public final DBScoreDatabase_Impl getDb() {
        // Only the database constructor sets database, so for the view-binding roles this returns
        // null.
        return (DBScoreDatabase_Impl) this.database;
    }

    // INSERT OR REPLACE: saving a round again overwrites its scores.
    public final Object insert(ScoreEntity score, Continuation continuation) {
        return QueryExecutor.execute(this.getDb(), new ScoreDatabaseTask(this, 6, score), continuation);
    }

    public final Object deleteRound(long gameId, int round, Continuation continuation) {
        // Deleting a round and shifting rounds use the same callable and differ only in the kind
        // passed.
        return QueryExecutor.execute(this.getDb(), new DeleteCallable2(this, gameId, round, 0), continuation);
    }

    public final Object shiftRoundsDown(long gameId, int round, Continuation continuation) {
        return QueryExecutor.execute(this.getDb(), new DeleteCallable2(this, gameId, round, 1), continuation);
    }

    // The highest round number of the game, 0 when it has none.
    public final Object getRoundCount(long gameId, Continuation continuation) {
        // MAX over no rows is NULL; the 1 is the number of arguments bound below.
        z0.t_2 query = z0.t_2.acquire("SELECT MAX(round) FROM Scores WHERE game_id = ?", 1);
        query.bindLong(1, gameId);
        // A fresh signal for each call, so a cancelled call does not affect another.
        return QueryExecutor.executeCancellable(this.getDb(), new CancellationSignal(), new QueryCallable2(this, query, 2), continuation);
    }

    // Every score of the game, read again whenever the database changes.
    public final LiveData getScores(long gameId) {
        z0.t_2 query = z0.t_2.acquire("SELECT * FROM Scores WHERE game_id = ? ORDER BY round ASC", 1);
        query.bindLong(1, gameId);
        // Room runs this query only while the LiveData is observed, and runs it again after writes
        // to the tables it reads.
        return this.getDb().invalidationTracker.createLiveData(new QueryCallable2(this, query, 0));
    }
}
