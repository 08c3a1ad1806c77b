package z0;

import com.melrorix.dutchblitzscorer.database.DBScoreDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A statement compiled once and shared: a hands it out (a fresh one while it is in use), c takes
 * it back. b gives the SQL.
 */
public abstract class v_2 {
    public final DBScoreDatabase database;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public volatile D0.k_2 statement;

    public v_2(DBScoreDatabase database) {
        this.database = database;
    }

    public abstract String b();

    public final D0.k_2 a() {
        this.database.assertNotMainThread();
        // If another caller already holds the shared statement, this caller gets a one-off
        // statement compiled just for it.
        if (!this.inUse.compareAndSet(false, true)) {
            return this.compile();
        }
        // Compiled on first use; volatile lets other threads see the stored statement.
        if (this.statement == null) {
            this.statement = this.compile();
        }
        return this.statement;
    }

    public final void c(D0.k_2 statement) {
        // A one-off statement leaves inUse unchanged, so only the shared one frees the slot.
        if (statement == this.statement) {
            this.inUse.set(false);
        }
    }

    private D0.k_2 compile() {
        return this.database.getOpenHelper().getWritableDatabase().c(this.b());
    }
}
