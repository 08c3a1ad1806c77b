/*
 * A Supplier that creates a new DatabaseViewModel on every get call.
 */
package app.settings;

import functions.Supplier;

public final class DatabaseFactory implements Supplier {
    @Override
    public final Object get() {
        return new database.DatabaseViewModel();
    }
}
