/*
 * Binds the games list: items holds GameSummary objects, one per row, and a row is drawn as
 * selected when the tracker reports its game id as selected. getItemId returns that game id, so
 * stable ids and selection keys match.
 */
package h3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melrorix.dutchblitzscorer.R;

import gamelist.GameViewHolder;

import java.util.List;

import result.GameSummary;

import x0.ActionModeHelper;

import androidx.recyclerview.widget.RecyclerView;

/** Kind 0, the only one built: the games list, one row per GameSummary, its stable id the game id. */
public final class ScoreAdapter extends RecyclerView.Adapter<GameViewHolder> {
    public List items;
    public ActionModeHelper tracker;

    public ScoreAdapter(int kind) {
    }

    @Override
    public int getItemCount() {
        // items must be set before the list first asks for its size.
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return ((GameSummary) items.get(position)).id;
    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game, parent, false));
    }

    @Override
    public void onBindViewHolder(GameViewHolder holder, int position) {
        GameSummary game = (GameSummary) items.get(position);
        // With no tracker, every row binds as unselected.
        holder.bind(game, tracker != null && tracker.isSelected(game.id));
    }
}
