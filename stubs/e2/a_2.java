// Stands in for Firebase Crashlytics' AnalyticsEventLogger (logs an analytics event).
package e2;

import android.os.Bundle;

public interface a_2 {
    void l(Bundle bundle);
}
