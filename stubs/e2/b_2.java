// Stands in for Firebase Crashlytics' AnalyticsEventReceiver (hears analytics events).
package e2;

import android.os.Bundle;

public interface b_2 {
    void k(Bundle bundle, String name);
}
