package startup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** A listener run once the activity has its context, before its onCreate body. */
public interface Job extends OnContextAvailableListener {
    void run();

    @Override
    default void onContextAvailable(Context context) {
        // The context is ignored, because run takes no arguments.
        run();
    }
}
