package h3;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The games list's item-details lookup: which row, by its stable id, lies under a touch. The
 * selection wiring builds it three times (details lookup, scroll host, gesture delegate); all
 * three only ask this.
 */
public final class SwipeHelper {
    private final RecyclerView recyclerView;

    /**
     * The boolean is not read; both constructors build the same helper.
     */
    public SwipeHelper(RecyclerView recyclerView, boolean unused) {
        this.recyclerView = recyclerView;
    }

    public SwipeHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    // null where the touch hits no row.
    public Long keyAt(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child == null) {
            return null;
        }
        // getChildItemId gives NO_ID when the adapter has no stable ids. That is handled like a
        // touch on no row.
        long id = recyclerView.getChildItemId(child);
        return id == RecyclerView.NO_ID ? null : id;
    }
}
