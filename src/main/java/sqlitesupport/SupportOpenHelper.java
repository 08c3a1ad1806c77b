package sqlitesupport;

import sqliteframework.SupportDatabase;

// Opens the database (creating or checking its tables) on first use.
public interface SupportOpenHelper {
    /**
     * The first call can create or check tables, so keep it off the main thread.
     */
    SupportDatabase getWritableDatabase();
}
