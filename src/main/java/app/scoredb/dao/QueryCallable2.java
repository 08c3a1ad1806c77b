/*
 * Runs a read query against a RoundDao's database and maps the cursor in a way chosen by the tag.
 * Tag 0 builds ScoreEntity rows, tag 1 collects the first column as Integers, and any other tag
 * returns the first column of the first row. The cursor is always closed in a finally. Tags 1 and
 * above also release the query with d() at the end of call(), while tag 0 keeps it until
 * finalize().
 */
package app.scoredb.dao;

import android.database.Cursor;

import com.melrorix.dutchblitzscorer.database.DBScoreDatabase_Impl;

import entity.ScoreEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryCallable2 implements Callable {
    public final int taskType;
    public final RoundDao repository;
    public final z0.t_2 query;

    public QueryCallable2(RoundDao repository, z0.t_2 query, int i) {
        this.taskType = i;
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Object call() {
        ArrayList arrayList;
        switch (this.taskType) {
            case 0: {
                Cursor cursor = ((DBScoreDatabase_Impl) this.repository.database).n(this.query, null);
                try {
                    // The list is sized from the row count, so adding rows never grows it.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Constructor arguments come from columns 0, 3, 1, 2 in that order, so the
                        // query's select list must put those values at those positions.
                        arrayList.add(new ScoreEntity(cursor.getInt(0), cursor.getInt(3), cursor.getLong(1), cursor.getLong(2)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                DBScoreDatabase_Impl database = (DBScoreDatabase_Impl) this.repository.database;
                z0.t_2 query = this.query;
                Cursor cursor = database.n(query, null);
                try {
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(Integer.valueOf(cursor.getInt(0)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.d();
                }
            }
            default: {
                DBScoreDatabase_Impl database = (DBScoreDatabase_Impl) this.repository.database;
                z0.t_2 query = this.query;
                Cursor cursor = database.n(query, null);
                try {
                    // An empty result yields 0, never null, so callers can unbox the value safely.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                    query.d();
                }
            }
        }
    }

    /**
     * Only tag 0 releases the query here, because its call() branch does not. The other tags have
     * already released it in call() and fall through to Object.finalize().
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.taskType) {
            case 0:
                this.query.d();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
