package storage;

import android.content.Context;

import app.scoredb.dao.RoundDao;
import app.scoredb.dao.RoundScoreDao;
import app.scoredb.dao.ScoreDao;
import app.scoredb.dao.ScoreRepository;

import com.melrorix.dutchblitzscorer.database.DBScoreDatabase_Impl;

import java.util.concurrent.Executors;

import persistence.DatabaseConfiguration;

/**
 * The app's database and its DAOs under the names the view models read. The database file opens
 * on the first query, off the main thread.
 */
public final class DatabaseHolder {
    public final DBScoreDatabase_Impl database;

    public DatabaseHolder(Context context) {
        // The application context keeps the database from holding an activity alive. Up to four
        // queries can run side by side.
        this.database = new DBScoreDatabase_Impl(new DatabaseConfiguration(context.getApplicationContext(), "scores.db", Executors.newFixedThreadPool(4)));
    }

    // The Game DAO.
    public final ScoreDao getScoreDao() {
        return this.database.createAutoMigrations();
    }

    // The GamePlayer DAO.
    public final RoundScoreDao getPlayerDao() {
        return this.database.createTypeConverters();
    }

    // The PlayerName DAO.
    public final ScoreRepository getGamePlayerDao() {
        return this.database.createMigrations();
    }

    // The Scores DAO.
    public final RoundDao getRoundDao() {
        return this.database.createDaoFactory();
    }
}
