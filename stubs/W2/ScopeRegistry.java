// Stands in for recyclerview-selection's ResetManager: a cancelled touch or a cleared selection
// resets every input step added.
package W2;

import h3.FragmentCallback;

import java.util.ArrayList;

import x0.SelectionObserver;
import x0.TouchListener;

public final class ScopeRegistry {
    private final ArrayList<Object> handlers = new ArrayList<>();
    public final Object first = new TouchListener(this);
    public final Object second = new FragmentCallback(2, this);

    public void add(Object handler) {
        handlers.add(handler);
    }

    /**
     * Skips non-SelectionObserver handlers; the library resets all.
     */
    public void resetAll() {
        for (Object handler : handlers) {
            if (handler instanceof SelectionObserver) {
                ((SelectionObserver) handler).reset();
            }
        }
    }
}
