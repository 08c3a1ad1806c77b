// Stands in for recyclerview-selection's mRecyclerView::post consumer (kind 2 is the only one built).
package e0;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemCallback implements Consumer<Runnable> {
    private final RecyclerView recyclerView;

    public ItemCallback(RecyclerView recyclerView, int kind) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void accept(Runnable runnable) {
        recyclerView.post(runnable);
    }
}
