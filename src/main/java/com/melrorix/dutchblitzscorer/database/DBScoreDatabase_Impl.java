/*
 * Builds the database from its configuration. Transactions run one at a time through a
 * TransactionExecutor that shares the query executor's threads. The open helper creates, upgrades
 * and checks the four tables. Each DAO is built lazily once and then shared, and the same
 * SupportDatabase wrapper is reused while SQLite hands back the same database object.
 */
package com.melrorix.dutchblitzscorer.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.data.WrapperAdapter;
import app.scoredb.dao.RoundDao;
import app.scoredb.dao.RoundScoreDao;
import app.scoredb.dao.ScoreDao;
import app.scoredb.dao.ScoreRepository;

import base.TransactionExecutor;

import persistence.DatabaseConfiguration;
import persistence.InvalidationTracker;

import sqliteframework.SupportDatabase;
import sqlitesupport.SupportOpenHelper;

/**
 * The app's database: tables Game, GamePlayer, PlayerName and Scores, and their four DAOs.
 */
public final class DBScoreDatabase_Impl extends DBScoreDatabase {
    /**
     * Volatile so the double-checked locking in the getters below hands other threads a fully
     * built DAO.
     */
    private volatile ScoreDao scoreDao;
    private volatile RoundScoreDao gamePlayerDao;
    private volatile ScoreRepository playerNameDao;
    private volatile RoundDao scoresDao;

    public DBScoreDatabase_Impl(DatabaseConfiguration config) {
        this.queryExecutor = config.queryExecutor;
        // Plain queries and transactions use the same threads, but the serial wrapper keeps
        // transactions from overlapping.
        this.transactionExecutor = new TransactionExecutor(config.queryExecutor);
        this.openHelper = this.createOpenHelper(config);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this);
    }

    /**
     * Creates the tables on first open; each open enables foreign keys and checks the tables,
     * failing with the mismatch when they differ. A new version drops and recreates them.
     */
    @Override
    public SupportOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1 with no cursor factory; raising the version number is what sends an
        // existing database through onUpgrade.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(config.context, config.name, null, 1) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                // SQLite leaves foreign keys off unless each connection turns them on, and
                // onConfigure runs before onCreate, onUpgrade and onOpen.
                db.setForeignKeyConstraintsEnabled(true);
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                WrapperAdapter.createTables(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // An upgrade keeps no data: all four tables are dropped and then rebuilt empty.
                db.execSQL("DROP TABLE IF EXISTS `Game`");
                db.execSQL("DROP TABLE IF EXISTS `GamePlayer`");
                db.execSQL("DROP TABLE IF EXISTS `PlayerName`");
                db.execSQL("DROP TABLE IF EXISTS `Scores`");
                WrapperAdapter.createTables(wrap(db));
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                Z0.a_2 result = WrapperAdapter.validateSchema(wrap(db));
                // A mismatch stops the open here rather than letting later queries fail against
                // different tables.
                if (!result.isValid) {
                    throw new IllegalStateException("The database tables do not match the app: " + result.expectedFoundMsg);
                }
            }
        };
        // Each call asks the helper for the writable database, which opens it on first use, and
        // returns that database's wrapper.
        return () -> wrap(helper.getWritableDatabase());
    }

    // One wrapper per open SQLite database, kept as the database field.
    SupportDatabase wrap(SQLiteDatabase db) {
        SupportDatabase database = this.database;
        // The check compares references: a new wrapper is made only when none exists yet or the
        // helper returned a different SQLiteDatabase object.
        if (database == null || database.sqLiteDatabase != db) {
            database = new SupportDatabase(db);
            this.database = database;
        }
        return database;
    }

    // The Game DAO.
    @Override
    public ScoreDao createAutoMigrations() {
        // The first check skips the lock once the DAO exists; the second check, under the lock,
        // stops two threads that both saw null from each building one.
        if (this.scoreDao == null) {
            synchronized (this) {
                if (this.scoreDao == null) {
                    this.scoreDao = new ScoreDao(this);
                }
            }
        }
        return this.scoreDao;
    }

    // The GamePlayer DAO.
    @Override
    public RoundScoreDao createTypeConverters() {
        if (this.gamePlayerDao == null) {
            synchronized (this) {
                if (this.gamePlayerDao == null) {
                    this.gamePlayerDao = new RoundScoreDao(this);
                }
            }
        }
        return this.gamePlayerDao;
    }

    // The PlayerName DAO.
    @Override
    public ScoreRepository createMigrations() {
        if (this.playerNameDao == null) {
            synchronized (this) {
                if (this.playerNameDao == null) {
                    this.playerNameDao = new ScoreRepository(this);
                }
            }
        }
        return this.playerNameDao;
    }

    // The Scores DAO.
    @Override
    public RoundDao createDaoFactory() {
        if (this.scoresDao == null) {
            synchronized (this) {
                if (this.scoresDao == null) {
                    this.scoresDao = new RoundDao(this);
                }
            }
        }
        return this.scoresDao;
    }
}
