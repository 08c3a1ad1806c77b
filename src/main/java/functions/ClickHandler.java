package functions;

import android.content.Context;

/**
 * What a settings row does when tapped.
 */
public interface ClickHandler {
    /**
     * Receives the settings fragment's context at tap time.
     */
    void onClick(Context context);
}
