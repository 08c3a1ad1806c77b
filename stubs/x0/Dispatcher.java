// Stands in for three recyclerview-selection touch listeners, picked by constructor: EventRouter
// (no arguments: events go to the listener of their tool type), GestureDetectorWrapper (kind 2:
// events feed a GestureDetector) and DisallowInterceptFilter (kind 0: the backstop, skipped while
// a child has asked not to be intercepted).
package x0;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import W2.HandlerRegistry;

public final class Dispatcher implements RecyclerView.OnItemTouchListener, SelectionObserver {
    private final int kind;
    private final Object target;
    private final HandlerRegistry<RecyclerView.OnItemTouchListener> handlers = new HandlerRegistry<>();
    private boolean disallowIntercept;

    public Dispatcher() {
        this.kind = 1;
        this.target = null;
    }

    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void register(int toolType, RecyclerView.OnItemTouchListener listener) {
        handlers.addHandler(toolType, listener);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        switch (kind) {
            case 2:
                ((GestureDetector) target).onTouchEvent(e);
                return false;
            case 0:
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    disallowIntercept = false;
                }
                return !disallowIntercept && ((DispatchCallback) target).onInterceptTouchEvent(recyclerView, e);
            default:
                RecyclerView.OnItemTouchListener listener = handlers.get(e);
                return listener != null && listener.onInterceptTouchEvent(recyclerView, e);
        }
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        switch (kind) {
            case 2:
                ((GestureDetector) target).onTouchEvent(e);
                break;
            case 0:
                ((DispatchCallback) target).onTouchEvent(recyclerView, e);
                break;
            default:
                RecyclerView.OnItemTouchListener listener = handlers.get(e);
                if (listener != null) {
                    listener.onTouchEvent(recyclerView, e);
                }
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (kind == 0) {
            this.disallowIntercept = disallowIntercept;
        }
    }

    // A gesture cut short must not finish as a tap or long press later.
    @Override
    public void reset() {
        if (kind == 2) {
            MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
            ((GestureDetector) target).onTouchEvent(cancel);
            cancel.recycle();
        } else if (kind == 0) {
            disallowIntercept = false;
        }
    }
}
