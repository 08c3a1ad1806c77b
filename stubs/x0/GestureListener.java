// Stands in for recyclerview-selection's GestureRouter: taps and long presses go to the handler of their tool type.
package x0;

import android.view.GestureDetector;
import android.view.MotionEvent;

import W2.HandlerRegistry;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final HandlerRegistry<GestureDetector.SimpleOnGestureListener> handlers = new HandlerRegistry<>();

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        GestureDetector.SimpleOnGestureListener handler = handlers.get(e);
        return handler != null && handler.onSingleTapUp(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        GestureDetector.SimpleOnGestureListener handler = handlers.get(e);
        if (handler != null) {
            handler.onLongPress(e);
        }
    }
}
