/*
 * Keeps a SmartRecyclerView's empty view in step with its adapter: a full change, an insertion and
 * a removal each make the list recheck its empty view. Moves and in-place range changes leave the
 * item count as it is, so they keep the default no-op.
 */
package observers;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.commons.ui.SmartRecyclerView;

/** Kind 0: any change of the list's adapter shows or hides the list's empty view. */
public final class DataObserver extends RecyclerView.AdapterDataObserver {
    private final SmartRecyclerView recyclerView;

    public DataObserver(SmartRecyclerView recyclerView, int kind) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged() {
        recyclerView.updateEmptyView();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        recyclerView.updateEmptyView();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        recyclerView.updateEmptyView();
    }
}
