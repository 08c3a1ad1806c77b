package D0;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled statement: g binds a long, l a string (value first), k a null; a runs an insert and
 * returns the row id, b an update or delete and returns the rows changed.
 */
public final class k_2 {
    public final SQLiteStatement statement;

    public k_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Bind indices are 1-based, as SQLiteStatement requires.
     */
    public final void g(int index, long value) {
        this.statement.bindLong(index, value);
    }

    /**
     * l takes the value before the index, the reverse of g and k.
     */
    public final void l(String value, int index) {
        this.statement.bindString(index, value);
    }

    public final void k(int index) {
        this.statement.bindNull(index);
    }

    /**
     * executeInsert returns -1 when no row was inserted.
     */
    public final long a() {
        return this.statement.executeInsert();
    }

    public final int b() {
        return this.statement.executeUpdateDelete();
    }
}
