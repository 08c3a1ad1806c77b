package e2;

import android.os.Bundle;

/**
 * One class serves several unrelated roles, picked by kind: the analytics logger that forwards
 * Crashlytics' app-exception events to the analytics connector in p (kind 0).
 */
public final class c_2 implements a_2 {
    public final int kind;
    public Object p;

    public c_2(int kind) {
        this.kind = kind;
    }

    /**
     * p must hold an AnalyticsConnector before l is called. A null p throws NullPointerException.
     */
    @Override
    public void l(Bundle bundle) {
        ((com.google.firebase.analytics.connector.AnalyticsConnector) this.p).logEvent("clx", "_ae", bundle);
    }
}
