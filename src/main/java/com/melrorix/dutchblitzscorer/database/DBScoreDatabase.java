/*
 * Abstract base for a SQLite-backed database that holds the open helper, the query executor and an
 * invalidation tracker, and hands out DAOs through abstract factory methods that subclasses
 * implement. The open helper must be assigned before any transaction, query or close call, since
 * getOpenHelper throws while it is unset. A write goes through b to begin, p to mark it successful
 * and k to end it. k queues the tracker's refresh on the query executor once the outermost
 * transaction has ended. n runs reads off the main thread, through a cursor factory when a
 * cancellation signal is given.
 */
package com.melrorix.dutchblitzscorer.database;

import sqlitesupport.SupportOpenHelper;
import sqlitesupport.SupportQuery;

import sqliteframework.QueryCursorFactory;
import sqliteframework.SupportDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.scoredb.dao.ScoreRepository;
import app.scoredb.dao.ScoreDao;
import app.scoredb.dao.RoundScoreDao;
import app.scoredb.dao.RoundDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Looper;

import base.TransactionExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import java.util.concurrent.Executor;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;

import pool.ObjectPool;

import persistence.DatabaseConfiguration;
import persistence.DelegatingOpenHelper;
import persistence.InvalidationTracker;

/**
 * Subclasses supply the tracker, the open helper and the DAO factories; the list, map and set
 * getters return empty defaults that subclasses may override.
 */
public abstract class DBScoreDatabase {
    public volatile SupportDatabase database;
    public Executor queryExecutor;
    public TransactionExecutor transactionExecutor;
    public ArrayList callbacks;
    public SupportOpenHelper openHelper;
    public static volatile DBScoreDatabase instance = null;
    public static final ObjectPool sharedPool = new ObjectPool(6);
    /**
     * The field initializer runs inside the base constructor, so a subclass's
     * createInvalidationTracker runs before that subclass's own fields are initialized.
     */
    public final InvalidationTracker invalidationTracker = createInvalidationTracker();
    public final Map backingFieldMap;
    public final LinkedHashMap autoMigrations;
    public final LinkedHashMap typeConverters;
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    /**
     * Holds a per-thread marker; n rejects queries on a thread that has a marker but no open
     * transaction.
     */
    public final ThreadLocal suspendingTransactionId = new ThreadLocal();

    // Walks through delegating helpers until one of the requested type is found.
    public static Object unwrap(Class type, SupportOpenHelper helper) {
        // Recursion ends either at a helper of the requested type or at a helper that does not
        // delegate, which yields null; e.g. a delegating helper wrapping a matching one returns
        // the inner helper on the second call.
        if (type.isInstance(helper)) {
            return helper;
        } else {
            return helper instanceof DelegatingOpenHelper ?
                    unwrap(type, ((DelegatingOpenHelper) helper).getDelegate())
                    : null;
        }
    }

    public DBScoreDatabase() {
        // Wrapping in synchronizedMap makes each single map call synchronize on the map.
        Map map = Collections.synchronizedMap(new LinkedHashMap());
        Intrinsics.checkNotNullExpressionValue(map, "synchronizedMap(mutableMapOf())");
        this.backingFieldMap = map;
        this.autoMigrations = new LinkedHashMap();
        this.typeConverters = new LinkedHashMap();
    }

    public final void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void b() {
        this.assertNotMainThread();
        this.assertNotMainThread();
        SupportDatabase db = this.getOpenHelper().getWritableDatabase();
        // Under write-ahead logging a non-exclusive transaction is begun; otherwise a regular
        // exclusive one.
        if (db.isWriteAheadLoggingEnabled()) {
            db.beginTransactionNonExclusive();
        } else {
            db.beginTransaction();
        }
    }

    public abstract InvalidationTracker createInvalidationTracker();
    public abstract SupportOpenHelper createOpenHelper(DatabaseConfiguration config);
    public abstract ScoreDao createAutoMigrations();
    public abstract RoundScoreDao createTypeConverters();

    /**
     * The given specs are ignored here and no auto-migrations are reported unless a subclass
     * overrides this.
     */
    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return EmptyList.INSTANCE;
    }

    public final SupportOpenHelper getOpenHelper() {
        SupportOpenHelper helper = this.openHelper;
        // Reading before openHelper is assigned throws rather than returning null.
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("internalOpenHelper");
            throw null;
        }
        return helper;
    }

    public Set getRequiredTypeConverterClasses() {
        return EmptySet.INSTANCE;
    }

    public Map getTypeConverters() {
        return MapsKt.emptyMap();
    }

    public final void k() {
        // Nested transactions stay open after this call, so the refresh below is queued only when
        // the outermost one has ended.
        this.getOpenHelper().getWritableDatabase().endTransaction();
        if (!this.getOpenHelper().getWritableDatabase().inTransaction()) {
            InvalidationTracker tracker = this.invalidationTracker;
            // Only the call that flips the flag from false to true queues a refresh; while a
            // refresh is already pending, further commits add nothing.
            if (!tracker.pendingRefresh.compareAndSet(false, true)) {
                return;
            }

            Executor executor = tracker.database.queryExecutor;
            // The executor comes from the database the tracker holds, and an unset one throws
            // instead of skipping the refresh.
            if (executor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                throw null;
            }
            executor.execute(tracker.refreshRunnable);
        }
    }

    public final boolean isOpen() {
        SupportDatabase db = this.database;
        // Reports false when no database has been assigned yet, without touching the open helper.
        return db != null && db.sqLiteDatabase.isOpen();
    }

    public abstract ScoreRepository createMigrations();

    public final Cursor n(SupportQuery query, CancellationSignal signal) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.assertNotMainThread();
        // A thread that carries a suspending-transaction marker must be inside an open
        // transaction, otherwise the query is refused.
        if (!this.getOpenHelper().getWritableDatabase().inTransaction() && this.suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }

        Cursor cursor;
        if (signal != null) {
            // A cancellable query goes through a cursor factory bound to the query.
            SupportDatabase db = this.getOpenHelper().getWritableDatabase();
            String sql = query.getSql();
            String[] args = SupportDatabase.EMPTY_STRING_ARRAY;
            QueryCursorFactory factory = new QueryCursorFactory(0, query);
            SQLiteDatabase sqLiteDatabase = db.sqLiteDatabase;
            cursor = sqLiteDatabase.rawQueryWithFactory(factory, sql, args, null, signal);
        } else {
            // Without a signal the query is passed straight to the wrapper's query method and
            // cannot be cancelled.
            cursor = this.getOpenHelper().getWritableDatabase().query(query);
        }

        return cursor;
    }

    public abstract RoundDao createDaoFactory();

    // Marks the open transaction successful, so that k commits it.
    public final void p() {
        this.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }

    public final void close() {
        // Closes whatever the helper returns as its writable database.
        this.getOpenHelper().getWritableDatabase().close();
    }
}
