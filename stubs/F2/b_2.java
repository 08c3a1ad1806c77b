// Stands in for the schedule callbacks given to datatransport (kind 13: Firebase Sessions, which only logs failures).
package F2;

import android.util.Log;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public void a(Exception error) {
        if (error != null) {
            Log.w("FirebaseSessions", "Could not send the session event", error);
        }
    }
}
