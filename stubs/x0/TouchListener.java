// Stands in for ResetManager's input listener: a cancelled touch resets the input steps.
package x0;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import W2.ScopeRegistry;

public final class TouchListener implements RecyclerView.OnItemTouchListener {
    private final ScopeRegistry registry;

    public TouchListener(ScopeRegistry registry) {
        this.registry = registry;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            registry.resetAll();
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
