// Stands in for recyclerview-selection's EventBackstop: once a press has changed the selection, the
// rest of that touch is kept from the row, so it does not also count as a click.
package x0;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class DispatchCallback implements RecyclerView.OnItemTouchListener, SelectionObserver {
    private boolean consumeUp;

    public void onLongPress() {
        consumeUp = true;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            consumeUp = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && consumeUp) {
            consumeUp = false;
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void reset() {
        consumeUp = false;
    }
}
