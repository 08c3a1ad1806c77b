/*
 * On click, marks the holder's round for editing on the holder's view model first, then navigates
 * from the clicked view. The same round number is passed to the record screen as a bundled
 * argument.
 */
package actions;

import android.view.View;

import androidx.navigation.Navigation;

import app.rounds.RoundCountArgs;
import app.rounds.RoundViewHolder;

import com.melrorix.dutchblitzscorer.R;

/** Kind 2: edit the holder's round on the record screen, its stored scores in the fields. */
public final class HolderAction implements Action {
    public final RoundViewHolder holder;
    public final int kind;
    public final View view;

    public HolderAction(RoundViewHolder holder, int kind, View view) {
        this.holder = holder;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        int round = this.holder.round;
        this.holder.viewModel.editRound(round);
        Navigation.findNavController(this.view).navigate(R.id.action_scoreboard_to_record_round, new RoundCountArgs(round).toBundle());
    }
}
