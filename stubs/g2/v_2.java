// Stands in for Firebase Crashlytics' DataCollectionArbiter: f completes once collection is allowed.
package g2;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class v_2 {
    public final TaskCompletionSource f = new TaskCompletionSource();
}
