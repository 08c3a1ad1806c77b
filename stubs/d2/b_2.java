// Stands in for Firebase Crashlytics' Logger.
package d2;

import android.util.Log;

public final class b_2 {
    public static final b_2 a = new b_2("FirebaseCrashlytics");

    private final String tag;

    public b_2(String tag) {
        this.tag = tag;
    }

    public void f(String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message, null);
        }
    }

    public void g(String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
