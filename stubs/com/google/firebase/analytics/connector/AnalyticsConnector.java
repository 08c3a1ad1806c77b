// Stands in for Firebase's AnalyticsConnector: logged events go straight back to the listening receivers.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

public final class AnalyticsConnector {
    private final List<e2.b_2> receivers;

    public AnalyticsConnector(e2.b_2... receivers) {
        this.receivers = Arrays.asList(receivers);
    }

    public void logEvent(String origin, String name, Bundle params) {
        for (e2.b_2 receiver : receivers) {
            receiver.k(params, name);
        }
    }
}
