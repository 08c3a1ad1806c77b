package app.scoredb.dao;

import android.os.CancellationSignal;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import com.melrorix.dutchblitzscorer.database.DBScoreDatabase_Impl;

import entity.PlayerNameEntity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import coroutines.QueryExecutor;
import util.TransactionRunner;

/**
 * Merged class: the PlayerName DAO (also named PlayerNameDao and scoredb.ActivityBinding) with
 * the fields its callables read; the other roles have constructors of their own.
 */
public final class ScoreRepository {
    public Object database;
    public Object playerNameInsertAdapter;
    public Object deleteStatement;
    public Object toolbarView;
    public Object contentView;
    public Object provider;

    public ScoreRepository(DBScoreDatabase_Impl database) {
        this.database = database;
        this.playerNameInsertAdapter = new EntityInsertAdapter(database, 1);
        this.deleteStatement = new DeleteQueryStatement(database, 3);
    }

    // The settings activity's view binding.
    public ScoreRepository(CoordinatorLayout root, CollapsingToolbarLayout appBar, FrameLayout content, MaterialToolbar toolbar) {
        // root and appBar are accepted but not kept; only the content and toolbar are read later.
        this.contentView = content;
        this.toolbarView = toolbar;
    }

    // The settings activity's view-model lookup.
    public ScoreRepository(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        // The provider is built once here, so repeated get calls with the same key return the view
        // model already in the store.
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    public final Object get(KClass modelClass, String key) {
        // The key names the instance in the store; asking with the same key for another class
        // replaces the stored model.
        return ((ViewModelProvider) this.provider).get(key, JvmClassMappingKt.getJavaClass(modelClass));
    }

    // Kotlin callers read the database as db.
    public final DBScoreDatabase_Impl getDb() {
        // This is null in the view-binding and lookup roles, because they never set database.
        return (DBScoreDatabase_Impl) this.database;
    }

    public final Object insert(PlayerNameEntity playerName, Continuation continuation) {
        return QueryExecutor.execute(this.getDb(), new ScoreDatabaseTask(this, 4, playerName), continuation);
    }

    // The id of the stored name, or null.
    public final Object getIdByName(String name, Continuation continuation) {
        z0.t_2 query = z0.t_2.acquire("SELECT player_id FROM PlayerName WHERE name = ?", 1);
        query.bindString(1, name);
        // A fresh cancellation signal for each lookup, as with the other cancellable reads.
        return QueryExecutor.executeCancellable(this.getDb(), new CancellationSignal(), new ScoreDatabaseTask(this, 5, query), continuation);
    }

    public final Object savePlayerName(PlayerNameEntity playerName, Continuation continuation) {
        // Everything the adapter does runs in one transaction, so its reads and writes see no
        // other write in between.
        return TransactionRunner.runInTransaction(this.getDb(), new RepositoryCallAdapter(this, playerName), continuation);
    }

    // Removes the names no game uses any more. It blocks, so it runs off the main thread.
    public final void deleteUnusedPlayerNames() {
        // The call runs on the calling thread.
        new CallableTask(0, this).call();
    }
}
