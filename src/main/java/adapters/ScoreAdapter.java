/*
 * Feeds a RecyclerView from the list in clickHandler. RoundItem cells get a round-number holder
 * and all other items get a plain text cell. Round holders receive the adapter's viewModel so
 * their clicks can act on rounds, and each holder draws its own item in bind.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.rounds.BaseViewHolder;
import app.rounds.RoundViewHolder;
import app.rounds.TextViewHolder;
import app.scoredb.dao.RoundScoreDao;
import app.scores.query.ScoreRepository;

import com.melrorix.dutchblitzscorer.R;

import items.ListItem;
import items.RoundItem;

import java.util.List;

/**
 * The scoreboard grid (kind 1): clickHandler holds its cells row by row, round numbers as
 * RoundItem, names, scores and totals as TextItem.
 */
public final class ScoreAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final int kind;
    public ScoreRepository viewModel;
    public List clickHandler;

    public ScoreAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        // clickHandler has to be assigned before the view asks for items; an empty list shows
        // nothing.
        return this.clickHandler.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 marks a round-number cell and 0 marks any other item; onCreateViewHolder
        // branches on the same values.
        return this.clickHandler.get(position) instanceof RoundItem ? 1 : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            View root = inflater.inflate(R.layout.scoreboard_round_number, parent, false);
            // viewModel is read when the holder is made, so it must be set before the first round
            // cell is created.
            return new RoundViewHolder(new RoundScoreDao((ConstraintLayout) root, (TextView) root.findViewById(R.id.round_number)), this.viewModel);
        }
        return new TextViewHolder((TextView) inflater.inflate(R.layout.scoreboard_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind((ListItem) this.clickHandler.get(position));
    }
}
