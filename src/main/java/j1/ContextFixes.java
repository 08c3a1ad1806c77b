package j1;

import android.content.Context;

/** Whether a component-holding fragment keeps handing out its context after it is detached. */
public final class ContextFixes {
    private ContextFixes() {
    }

    // The app does not opt out, so getContext returns null once the fragment is detached.
    public static boolean isGetContextFixDisabled(Context context) {
        // This is always false, whatever the context; the argument is not read.
        return false;
    }
}
