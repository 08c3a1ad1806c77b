/*
 * Runs a read query against the dao's database and maps the cursor. Kind 0 yields a list of
 * GameSummary rows, and other kinds yield the first row's string. Kind 0 leaves its query
 * unreleased when call returns, so the same callable can run again. Other kinds release the query
 * at the end of call, so the query is gone after the first run.
 */
package app.scoredb.dao;

import android.database.Cursor;

import com.melrorix.dutchblitzscorer.database.DBScoreDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import result.GameSummary;

public final class QueryCallable implements Callable {
    public final int kind;
    public final ScoreDao dao;
    public final z0.t_2 query;

    public QueryCallable(ScoreDao dao, z0.t_2 query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                DBScoreDatabase_Impl database = (DBScoreDatabase_Impl) this.dao.database;
                z0.t_2 roomQuery = this.query;
                Cursor cursor = database.n(roomQuery, null);
                try {
                    // Columns are read by position, with index 3 and 2 as ints, 0 as a long and 1
                    // as a string, so the query's select list must keep that order.
                    ArrayList summaries = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        summaries.add(new GameSummary(cursor.getInt(3), cursor.getInt(2), cursor.getLong(0), cursor.getString(1)));
                    }
                    cursor.close();
                    return summaries;
                } catch (Throwable error) {
                    cursor.close();
                    throw error;
                }
            default:
                DBScoreDatabase_Impl database2 = (DBScoreDatabase_Impl) this.dao.database;
                z0.t_2 roomQuery2 = this.query;
                Cursor cursor2 = database2.n(roomQuery2, null);
                try {
                    // An empty result gives null rather than an exception.
                    return cursor2.moveToFirst() ? cursor2.getString(0) : null;
                } finally {
                    cursor2.close();
                    roomQuery2.d();
                }
        }
    }

    // The list query is released here rather than after each call.
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.d();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
