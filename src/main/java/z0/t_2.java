/*
 * Holds the SQL text and a one-based argument array. acquire reuses a pooled instance or makes a
 * new one. The bind methods fill slots, bindTo copies them into SQLite's program when the cursor
 * is built, and d returns the instance to the pool.
 */
package z0;

import android.database.sqlite.SQLiteProgram;

import com.melrorix.dutchblitzscorer.database.DBScoreDatabase;

import sqlitesupport.SupportQuery;

/**
 * A query with its arguments (also named sqlite.SqlQuery). acquire takes one from the database's
 * shared pool, d gives it back.
 */
public final class t_2 implements SupportQuery {
    public String sql;
    public Object[] args;

    public static t_2 acquire(String sql, int argCount) {
        t_2 query;
        // The pool is shared by all threads that query, so each acquire and release locks it.
        synchronized (DBScoreDatabase.sharedPool) {
            query = (t_2) DBScoreDatabase.sharedPool.acquire();
        }
        // An empty pool yields null, and then a new query is made.
        if (query == null) {
            query = new t_2();
        }
        query.sql = sql;
        // A fresh array on each acquire, so a reused query carries no arguments from its last use.
        query.args = new Object[argCount];
        return query;
    }

    public final void bindLong(int index, long value) {
        // Indexes are one-based, like SQLite's: bindLong(2, x) fills args[1], and index 0 or one
        // past argCount throws.
        this.args[index - 1] = value;
    }

    public final void bindString(int index, String value) {
        this.args[index - 1] = value;
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    @Override
    public final void bindTo(SQLiteProgram program) {
        for (int i = 0; i < this.args.length; i++) {
            Object arg = this.args[i];
            if (arg instanceof Long) {
                program.bindLong(i + 1, (Long) arg);
            } else if (arg instanceof String) {
                program.bindString(i + 1, (String) arg);
            } else {
                // A slot never bound stays null and binds as SQL NULL, as does any value that is
                // neither Long nor String.
                program.bindNull(i + 1);
            }
        }
    }

    public final void d() {
        synchronized (DBScoreDatabase.sharedPool) {
            // After d the query must not be used, because a later acquire can hand it out with new
            // SQL.
            DBScoreDatabase.sharedPool.release(this);
        }
    }
}
