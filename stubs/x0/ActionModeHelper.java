// Stands in for recyclerview-selection's DefaultSelectionTracker: the selected keys and who hears of changes.
package x0;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.O1_2;

import h3.FragmentCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import w3.StateHolder;

public final class ActionModeHelper {
    public final ArrayList<FragmentCallback> observers = new ArrayList<>();
    private final LinkedHashSet<Long> selection = new LinkedHashSet<>();
    private final O1_2 keyProvider;

    // Keys whose rows left the list are dropped from the selection.
    public final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            boolean changed = false;
            for (Iterator<Long> it = selection.iterator(); it.hasNext(); ) {
                Long key = it.next();
                if (keyProvider.getPosition(key) == RecyclerView.NO_POSITION) {
                    it.remove();
                    changed = true;
                }
            }
            if (changed) {
                notifySelectionChanged();
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    /**
     * The selection id, predicate and storage are ignored, so any key can be selected here; the
     * library's tracker asks the predicate before each change and saves the selection through the
     * storage.
     */
    public ActionModeHelper(String selectionId, O1_2 keyProvider, StateHolder predicate, StateHolder storage) {
        this.keyProvider = keyProvider;
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public boolean isSelected(Long key) {
        return selection.contains(key);
    }

    public List<Long> getSelection() {
        return new ArrayList<>(selection);
    }

    // Returns whether the key was not selected before.
    public boolean select(Long key) {
        if (!selection.add(key)) {
            return false;
        }
        notifyItemChanged(key, true);
        notifySelectionChanged();
        return true;
    }

    public void toggle(Long key) {
        if (selection.remove(key)) {
            notifyItemChanged(key, false);
            notifySelectionChanged();
        } else {
            select(key);
        }
    }

    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        List<Long> cleared = getSelection();
        selection.clear();
        for (Long key : cleared) {
            notifyItemChanged(key, false);
        }
        for (FragmentCallback observer : new ArrayList<>(observers)) {
            observer.onSelectionCleared();
        }
        notifySelectionChanged();
        return true;
    }

    private void notifyItemChanged(Long key, boolean selected) {
        for (FragmentCallback observer : new ArrayList<>(observers)) {
            observer.onItemStateChanged(key, selected);
        }
    }

    private void notifySelectionChanged() {
        for (FragmentCallback observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }
}
