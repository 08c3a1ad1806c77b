package h3;

import com.melrorix.dutchblitzscorer.ui.main.MainFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MainFragment's view-model observers, by kind: 0 the games list fills the adapter, 1 the
 * selection state redraws the menu, 2 a finished delete ends the selection.
 */
public final class FragmentObserver implements Function1<Object, Unit> {
    private final MainFragment fragment;
    private final int kind;

    public FragmentObserver(MainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                // The observed list itself becomes the items, not a copy. A full notify follows,
                // since any rows may have moved.
                fragment.adapter.items = (List) value;
                fragment.adapter.notifyDataSetChanged();
                break;
            case 1:
                // This makes the activity rebuild its menu, so the menu follows hasScores.
                fragment.requireActivity().invalidateMenu();
                break;
            // Any kind other than 0 and 1 ends the selection.
            default:
                fragment.actionModeHelper.clearSelection();
                break;
        }
        return Unit.INSTANCE;
    }
}
