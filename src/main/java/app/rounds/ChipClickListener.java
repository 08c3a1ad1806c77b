package app.rounds;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.scores.query.ScoreRepository;

import com.melrorix.dutchblitzscorer.R;
import com.melrorix.dutchblitzscorer.ui.scoreboard.GameScoringFragment;

/**
 * The scoreboard's chips, start_new_round_btn (kind 0) and record_round_btn (kind 1): both open
 * the record screen for a new round, its fields at 0.
 */
public final class ChipClickListener implements View.OnClickListener {
    public final GameScoringFragment fragment;
    public final int kind;

    public ChipClickListener(GameScoringFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((ScoreRepository) this.fragment.viewModel.getValue()).newRound();
        // Both kinds run the same steps, so either chip leads to the same screen.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_scoreboard_to_record_round);
    }
}
