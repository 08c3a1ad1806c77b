package b;

import actions.Action;

import com.melrorix.dutchblitzscorer.ui.main.MainFragment;

import java.util.List;

/**
 * A dialog's confirmed action, by kind. Kind 2, MainFragment's clear scores: the selected games
 * are marked deleted, or every game is deleted when none is selected. Kind 4, a scoreboard round's
 * delete option: the holder's round goes.
 */
public final class DeferredAction implements Action {
    private final int kind;
    private final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any other kind does nothing. The target must have the type that its kind casts to, or
        // the cast throws ClassCastException.
        switch (kind) {
            case 2: {
                MainFragment fragment = (MainFragment) target;
                List<Long> selected = fragment.actionModeHelper.getSelection();
                // An empty selection clears the whole list rather than nothing.
                if (selected.isEmpty()) {
                    fragment.getViewModel().deleteAll();
                } else {
                    fragment.getViewModel().deleteGames(selected);
                }
                break;
            }
            case 4: {
                app.rounds.RoundViewHolder holder = (app.rounds.RoundViewHolder) target;
                holder.viewModel.deleteRound(holder.round);
                break;
            }
        }
    }
}
