/*
 * Rebuilds the scoreboard grid from the view model's players, per-round scores and totals, or
 * shows the game title as the action bar subtitle. The grid is one flat item list laid out by a
 * GridLayoutManager with one column per player plus a label column. Each row is therefore a label
 * cell followed by one cell per player.
 */
package app.rounds;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ScoreAdapter;

import app.scores.query.ScoreRepository;

import com.melrorix.dutchblitzscorer.R;
import com.melrorix.dutchblitzscorer.ui.scoreboard.GameScoringFragment;

import items.RoundItem;
import items.TextItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import result.PieceEntry;

/**
 * The scoreboard's observers: the totals (kind 0) and the rounds (kind 2) lay out the grid again,
 * the title (kind 1) becomes the action bar's subtitle.
 */
public final class ScoreChangeCallback implements Function1 {
    public final GameScoringFragment fragment;
    public final int kind;

    public ScoreChangeCallback(GameScoringFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 1 receives the title string; the other kinds ignore their value and read all three
        // sources again.
        if (this.kind == 1) {
            h1.a_2 toolbarController = this.fragment.S().o();
            // When o() gives null, the title is not shown.
            if (toolbarController != null) {
                toolbarController.e0((CharSequence) value);
            }
            return Unit.INSTANCE;
        }
        ScoreAdapter adapter = this.fragment.scoreAdapter;
        ScoreRepository viewModel = adapter.viewModel;
        List<PieceEntry> players = viewModel.playersSource.getValue();
        Map<Integer, List<Integer>> rounds = viewModel.roundTotals.getValue();
        List<Integer> totals = viewModel.scoreTotals.getValue();
        // The three sources fill at different times, so until all of them have values the grid
        // keeps its old content.
        if (players == null || rounds == null || totals == null) {
            return Unit.INSTANCE;
        }
        // Row by row: the names under an empty corner, each round after its number, the totals.
        ArrayList items = new ArrayList();
        items.add(new TextItem(""));
        for (PieceEntry player : players) {
            items.add(new TextItem(player.name));
        }
        // Rows follow the map's iteration order; the view model builds the map from a sorted map,
        // so rounds run upward.
        for (Map.Entry<Integer, List<Integer>> round : rounds.entrySet()) {
            items.add(new RoundItem(round.getKey()));
            for (Integer score : round.getValue()) {
                items.add(new TextItem(String.valueOf(score)));
            }
        }
        items.add(new TextItem(this.fragment.getString(R.string.label_total)));
        for (Integer total : totals) {
            items.add(new TextItem(String.valueOf(total)));
        }
        RecyclerView roundList = (RecyclerView) this.fragment.binding.roundList;
        ((GridLayoutManager) roundList.getLayoutManager()).setSpanCount(players.size() + 1);
        adapter.clickHandler = items;
        // The whole list is replaced, so every cell is rebound rather than compared.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
