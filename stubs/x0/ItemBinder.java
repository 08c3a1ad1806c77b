// Stands in for recyclerview-selection's PointerDragEventInterceptor: mouse drags start no band or
// drag-and-drop here, so mouse events pass on to the rows.
package x0;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import h3.SwipeHelper;

public final class ItemBinder implements RecyclerView.OnItemTouchListener {
    public ItemBinder(SwipeHelper rows, LazyHolder dragListener, ActionBridge bandHelper) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
