// Stands in for recyclerview-selection's MouseInputHandler: while rows are selected, a click toggles the row it hits.
package x0;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.gms.internal.measurement.O1_2;

import h3.SwipeHelper;

import w3.StateHolder;

public final class SectionHandler extends GestureDetector.SimpleOnGestureListener {
    private final ActionModeHelper tracker;
    private final SwipeHelper rows;

    public SectionHandler(ActionModeHelper tracker, O1_2 keyProvider, SwipeHelper rows, LazyHolder contextClickListener,
            StateHolder activatedListener, Object focusDelegate) {
        this.tracker = tracker;
        this.rows = rows;
    }

    /**
     * Shift and ctrl are ignored here, while the library's mouse handler uses them to extend or
     * add to the selection.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Long key = rows.keyAt(e);
        if (key == null || !tracker.hasSelection()) {
            return false;
        }
        tracker.toggle(key);
        return true;
    }
}
