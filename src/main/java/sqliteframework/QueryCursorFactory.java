package sqliteframework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import sqlitesupport.SupportQuery;

/**
 * Binds the query's arguments to the compiled SQLite query before the cursor runs it. The kind
 * argument is the role number of the merged class; 0, the cursor factory, is the only one.
 */
public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportQuery query;

    public QueryCursorFactory(int kind, SupportQuery query) {
        this.query = query;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
        // Arguments are bound here, after SQLite compiles the SQL and before the cursor first
        // steps. This is why query passes no selection args to rawQueryWithFactory.
        this.query.bindTo(sqliteQuery);
        return new SQLiteCursor(driver, editTable, sqliteQuery);
    }
}
