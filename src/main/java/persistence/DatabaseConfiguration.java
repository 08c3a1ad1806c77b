package persistence;

import android.content.Context;

import java.util.concurrent.Executor;

// Where the database lives (a null name keeps it in memory) and the executor its queries run on.
public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    /**
     * Any executor works here; DatabaseHolder passes a four-thread pool, so several queries can
     * run at once.
     */
    public final Executor queryExecutor;

    public DatabaseConfiguration(Context context, String name, Executor queryExecutor) {
        this.context = context;
        this.name = name;
        this.queryExecutor = queryExecutor;
    }
}
