package injection;

import android.content.Context;

import androidx.preference.PreferenceManager;

import app.crash.CrashHandler;

import g2.s_2;

import storage.DatabaseHolder;

import t3.a_2;

/**
 * The singleton component: one default SharedPreferences file, one database and one crash
 * handler for the whole process.
 */
public final class AppComponent implements ComponentBuilder {
    /**
     * Each provider returns the same instance on every get.
     */
    public final a_2 sharedPreferencesProvider;
    public final a_2 databaseHolderProvider;
    public final a_2 crashHandlerProvider;

    public AppComponent(Context context) {
        // The settings screen writes the default file, so the injected preferences must be that one.
        this.sharedPreferencesProvider = single(() -> PreferenceManager.getDefaultSharedPreferences(context));
        // The database is opened on the first get, not when the component is built.
        this.databaseHolderProvider = single(() -> new DatabaseHolder(context));
        this.crashHandlerProvider = single(() -> new CrashHandler(new s_2(context)));
    }

    // The binding is made on the first get and shared after that.
    private static a_2 single(a_2 factory) {
        // The one-element array holds the instance and also serves as the lock.
        Object[] instance = new Object[1];
        return () -> {
            // The lock makes two threads on the first get build only one instance.
            synchronized (instance) {
                // A factory returning null would be called again on every get.
                if (instance[0] == null) {
                    instance[0] = factory.get();
                }
                return instance[0];
            }
        };
    }
}
