package h3;

import W2.ScopeRegistry;

import com.melrorix.dutchblitzscorer.ui.main.MainFragment;

import x0.SelectionHandler;

/**
 * A selection observer, by kind: 0 tells MainFragment's view model whether rows are selected (the
 * menu follows), 1 rebinds a row whose selection changed, 2 resets the input steps when the
 * selection is cleared.
 */
public final class FragmentCallback {
    private final int kind;
    private final Object target;

    /**
     * target is cast by kind: MainFragment for 0, SelectionHandler for 1, ScopeRegistry for 2. A
     * mismatch throws ClassCastException when the event arrives.
     */
    public FragmentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onItemStateChanged(Object key, boolean selected) {
        // Each method acts only for its own kind; other kinds ignore the event.
        if (kind == 1) {
            ((SelectionHandler) target).itemChanged(key);
        }
    }

    public void onSelectionChanged() {
        if (kind == 0) {
            MainFragment fragment = (MainFragment) target;
            fragment.getViewModel().hasScores.setValue(fragment.actionModeHelper.hasSelection());
        }
    }

    public void onSelectionCleared() {
        // This resets all the steps, not only those of the cleared rows.
        if (kind == 2) {
            ((ScopeRegistry) target).resetAll();
        }
    }
}
