// Stands in for recyclerview-selection's GestureSelectionHelper: after a long press, dragging selects the rows passed over.
package x0;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import G1.ReorderHelper;

import h3.SwipeHelper;

import w3.StateHolder;

public final class RowClickHandler implements RecyclerView.OnItemTouchListener, SelectionObserver {
    private final ActionModeHelper tracker;
    private final SwipeHelper rows;
    private final OperationMonitor monitor;

    public RowClickHandler(ActionModeHelper tracker, StateHolder predicate, SwipeHelper rows, ReorderHelper scroller, OperationMonitor monitor) {
        this.tracker = tracker;
        this.rows = rows;
        this.monitor = monitor;
    }

    public void start() {
        monitor.started = true;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (monitor.started && e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            onTouchEvent(recyclerView, e);
            return true;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            reset();
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            // Each row passed over is added and stays selected; the library's helper extends a
            // provisional range from the pressed row instead, so moving back unselects rows, and
            // it auto-scrolls, which this stub never does.
            Long key = rows.keyAt(e);
            if (key != null) {
                tracker.select(key);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            reset();
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void reset() {
        monitor.started = false;
    }
}
