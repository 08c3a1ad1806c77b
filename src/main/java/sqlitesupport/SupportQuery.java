package sqlitesupport;

import android.database.sqlite.SQLiteProgram;

// A query's SQL and the arguments it binds when it runs.
public interface SupportQuery {
    String getSql();

    /**
     * Binds by 1-based index, as SQLiteProgram numbers its parameters.
     */
    void bindTo(SQLiteProgram program);
}
