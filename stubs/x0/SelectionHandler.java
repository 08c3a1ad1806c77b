// Stands in for recyclerview-selection's TrackerToAdapterBridge: a row whose selection changes is bound again.
package x0;

import androidx.core.util.Consumer;

import com.google.android.gms.internal.measurement.O1_2;

import h3.FragmentCallback;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectionHandler {
    private final O1_2 keyProvider;
    private final RecyclerView.Adapter adapter;
    private final Consumer<Runnable> runner;

    public SelectionHandler(ActionModeHelper tracker, O1_2 keyProvider, RecyclerView.Adapter adapter, Consumer<Runnable> runner) {
        this.keyProvider = keyProvider;
        this.adapter = adapter;
        this.runner = runner;
        tracker.observers.add(new FragmentCallback(1, this));
    }

    // Posted, since selection may change while the list is laying out.
    public void itemChanged(Object key) {
        int position = keyProvider.getPosition(key);
        if (position >= 0) {
            runner.accept(() -> adapter.notifyItemChanged(position, "Selection-Changed"));
        }
    }
}
