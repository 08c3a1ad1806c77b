package app.rounds;

import android.content.Context;
import android.view.View;

import actions.HolderAction;

/**
 * Callback of the Round holder.
 * Triggered if there is a long click on the holder view with a round number.
 * Displays an options menu to edit the round, or delete a round.
 */
public final class RoundLongClickListener implements View.OnLongClickListener{

    /**
     * Holder of the currently selected round.
     */
    public final RoundViewHolder holder;

    /**
     * Constructor.
     * @param holder Holder of the currently selected round.
     */
    public RoundLongClickListener(RoundViewHolder holder){
        this.holder = holder;
    }

    /**
     * Triggered if there is a long click on the holder view with a round number.
     * Displays an options menu to edit the round, or delete a round.
     * @param view view of the holder.
     * @return always true, the long click is consumed.
     */
    @Override
    public final boolean onLongClick(View view) {
        Context context = view.getContext();
        final RoundViewHolder h = holder;
        // The round is read when the menu opens, not when the listener is created, so the title
        // follows the holder's latest bind; it is -1 if the holder was never bound.
        final int r = h.round;
        final HolderAction editAction = new HolderAction(h, 2, view);
        final b.DeferredAction deleteAction = new b.DeferredAction(4, h);
        final C1.b_2 b = new C1.b_2(context, 0);
        b.setTitle("Edit or delete round " + r);
        final RoundOptionsListener listener = new RoundOptionsListener(editAction, deleteAction);
        // Menu entries come from a string-array resource, and their order must match what the
        // options listener expects.
        // No item is checked initially.
        b.setSingleChoiceItems(2130903044, -1, listener);
        b.f();
        b.d();
        return true;
    }
}
