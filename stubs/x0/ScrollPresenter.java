// Stands in for recyclerview-selection's TouchInputHandler: a long press selects the row and starts
// drag selection; while rows are selected, a tap toggles the row it hits.
package x0;

import android.view.GestureDetector;
import android.view.MotionEvent;

import B.Callback;

import P1.TaskRunnable;

import com.google.android.gms.internal.measurement.O1_2;

import h3.SwipeHelper;

import w3.StateHolder;

public final class ScrollPresenter extends GestureDetector.SimpleOnGestureListener {
    private final ActionModeHelper tracker;
    private final SwipeHelper rows;
    private final Callback gestureStarter;
    private final TaskRunnable haptic;
    private final Callback keepFromRow;

    // Any row may be selected and rows have no drag-and-drop or activation of their own, so the
    // predicate and those listeners are not consulted.
    public ScrollPresenter(ActionModeHelper tracker, O1_2 keyProvider, SwipeHelper rows, StateHolder predicate,
            Callback gestureStarter, LazyHolder dragListener, StateHolder activatedListener, Object focusDelegate,
            TaskRunnable haptic, Callback keepFromRow) {
        this.tracker = tracker;
        this.rows = rows;
        this.gestureStarter = gestureStarter;
        this.haptic = haptic;
        this.keepFromRow = keepFromRow;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Long key = rows.keyAt(e);
        if (key == null || !tracker.hasSelection()) {
            return false;
        }
        tracker.toggle(key);
        keepFromRow.run();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        Long key = rows.keyAt(e);
        if (key == null) {
            return;
        }
        if (tracker.select(key)) {
            haptic.run();
        }
        gestureStarter.run();
        keepFromRow.run();
    }
}
