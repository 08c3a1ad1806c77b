// Stands in for recyclerview-selection's ToolHandlerRegistry: one handler per MotionEvent tool type.
package W2;

import android.view.MotionEvent;

/**
 * Unset types give null; the library gives its default.
 */
public final class HandlerRegistry<T> {
    private final Object[] handlers = new Object[MotionEvent.TOOL_TYPE_ERASER + 1];

    public void addHandler(int toolType, T handler) {
        handlers[toolType] = handler;
    }

    @SuppressWarnings("unchecked")
    public T get(MotionEvent e) {
        return (T) handlers[e.getToolType(0)];
    }
}
