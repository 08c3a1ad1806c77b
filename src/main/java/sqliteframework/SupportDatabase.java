/*
 * Forwards each call to the wrapped SQLiteDatabase. query builds its cursor through a
 * QueryCursorFactory, so the query binds its own arguments when SQLite compiles it. endTransaction
 * commits only when setTransactionSuccessful came after the matching begin; otherwise it rolls
 * back.
 */
package sqliteframework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import sqlitesupport.SupportQuery;

/**
 * The open SQLite database as the data layer calls it (also named D0.c_2): e runs SQL, c compiles
 * a statement.
 */
public final class SupportDatabase {
    /**
     * Passed as the selection arguments, because the arguments are bound later in the cursor
     * factory.
     */
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public final SQLiteDatabase sqLiteDatabase;

    public SupportDatabase(SQLiteDatabase sqLiteDatabase) {
        this.sqLiteDatabase = sqLiteDatabase;
    }

    public final boolean isWriteAheadLoggingEnabled() {
        return this.sqLiteDatabase.isWriteAheadLoggingEnabled();
    }

    public final void beginTransactionNonExclusive() {
        // Non-exclusive: in write-ahead logging mode, other connections can keep reading during
        // the transaction.
        this.sqLiteDatabase.beginTransactionNonExclusive();
    }

    public final void beginTransaction() {
        // Exclusive: no other connection can read or write until it ends.
        this.sqLiteDatabase.beginTransaction();
    }

    public final void setTransactionSuccessful() {
        this.sqLiteDatabase.setTransactionSuccessful();
    }

    public final void endTransaction() {
        this.sqLiteDatabase.endTransaction();
    }

    // True when this thread has a transaction open.
    public final boolean inTransaction() {
        return this.sqLiteDatabase.inTransaction();
    }

    public final Cursor query(SupportQuery query) {
        // No arguments are bound here; binding happens in QueryCursorFactory.newCursor, and the
        // edit table is null.
        return this.sqLiteDatabase.rawQueryWithFactory(new QueryCursorFactory(0, query), query.getSql(), EMPTY_STRING_ARRAY, null);
    }

    public final void close() {
        this.sqLiteDatabase.close();
    }

    public final void e(String sql) {
        // Runs one statement that returns no rows, for example an ALTER TABLE.
        this.sqLiteDatabase.execSQL(sql);
    }

    public final D0.k_2 c(String sql) {
        // The SQL compiles now, so a syntax error or missing table throws here rather than at
        // execution.
        return new D0.k_2(this.sqLiteDatabase.compileStatement(sql));
    }
}
