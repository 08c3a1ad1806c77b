/*
 * Keeps LiveData queries current by running them again. createLiveData wraps a callable in a
 * TrackedQuery. When that query gains an active observer, it joins activeQueries and runs once on
 * the database's query executor, posting its result. When it loses its last active observer, it
 * leaves the set. refreshRunnable reruns every query still in the set, on whatever thread calls
 * it.
 */
package persistence;

import androidx.lifecycle.LiveData;

import com.melrorix.dutchblitzscorer.database.DBScoreDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the database's live queries current: when a write transaction ends, refreshRunnable runs
 * every live query that has observers again.
 */
public final class InvalidationTracker {
    public final DBScoreDatabase database;
    /**
     * Reset to false before the queries rerun, not after they finish.
     */
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    /**
     * Copy-on-write, so the refresh loop walks a snapshot: queries added or removed during a
     * refresh cause no error and are not seen until the next one.
     */
    public final CopyOnWriteArraySet<Runnable> activeQueries = new CopyOnWriteArraySet<>();
    public final Runnable refreshRunnable = () -> {
        this.pendingRefresh.set(false);
        for (Runnable query : this.activeQueries) {
            query.run();
        }
    };

    public InvalidationTracker(DBScoreDatabase database) {
        this.database = database;
    }

    // A LiveData holding the result of the callable, run on the query executor.
    public final LiveData createLiveData(Callable callable) {
        return new TrackedQuery(callable);
    }

    final class TrackedQuery extends LiveData implements Runnable {
        final Callable callable;

        TrackedQuery(Callable callable) {
            this.callable = callable;
        }

        @Override
        public void run() {
            try {
                // postValue hands the value to the main thread, because run executes on an
                // executor thread.
                this.postValue(this.callable.call());
            } catch (Exception e) {
                // A failing callable throws on the executor thread, and the LiveData keeps its
                // previous value.
                throw new RuntimeException("Exception while computing database live data.", e);
            }
        }

        @Override
        protected void onActive() {
            InvalidationTracker.this.activeQueries.add(this);
            // The query recomputes each time it becomes active, so a returning observer gets fresh
            // rows.
            InvalidationTracker.this.database.queryExecutor.execute(this);
        }

        @Override
        protected void onInactive() {
            // A run that was already submitted still posts its value after removal.
            InvalidationTracker.this.activeQueries.remove(this);
        }
    }
}
