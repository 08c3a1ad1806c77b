package app.rounds;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.scoredb.dao.RoundScoreDao;

import items.ListItem;
import items.RoundItem;

/**
 * Holder for a single round.
 * It displays a singular number represents the number of the round.
 */
public final class RoundViewHolder extends BaseViewHolder {

    /**
     * UI Binding.
     */
    public final RoundScoreDao binding;

    /**
     * View model given by the list.
     */
    public final app.scores.query.ScoreRepository viewModel;

    /**
     * Round number of the round displayed by the holder.
     */
    public int round;

    public RoundViewHolder(RoundScoreDao binding, app.scores.query.ScoreRepository viewModel){
        super((ConstraintLayout) binding.first);
        final ConstraintLayout root = (ConstraintLayout) binding.first;
        this.binding = binding;
        this.viewModel = viewModel;
        // -1 marks a holder with no round bound yet; bind overwrites it.
        this.round = -1;

        // One listener per holder, installed once; it reads round on each click, so it stays
        // correct when the holder is rebound to another item.
        root.setOnLongClickListener(new RoundLongClickListener(this));
    }

    /**
     * Updates the display of the holder to display a round number.
     * Modifies the {@link #round} property to the new value.
     * @param item round item to display.
     */
    @Override
    public final void bind(ListItem item) {
        // Throws ClassCastException if the list passes anything other than a RoundItem.
        RoundItem i = (RoundItem) item;
        int roundNumber = i.number;
        round = roundNumber;
        ((TextView) binding.second).setText(String.valueOf(roundNumber));
    }
}
