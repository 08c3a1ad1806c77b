/*
 * Binds one games-list row. The views are looked up once, and bind stores the game and fills in
 * the title, the counts and the selected state.
 */
package gamelist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.dutchblitzscorer.R;

import listeners.ClickListener;

import result.GameSummary;

/** A games-list row: the title and counts of its game; a tap opens the game (ClickListener kind 6). */
public final class GameViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the first bind, and replaced each time the recycled row is bound again.
     */
    public GameSummary game;
    private final TextView title;
    private final TextView details;

    public GameViewHolder(View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.game_title);
        this.details = itemView.findViewById(R.id.game_details);
        itemView.setOnClickListener(new ClickListener(6, this));
    }

    public void bind(GameSummary game, boolean selected) {
        this.game = game;
        title.setText(game.title);
        details.setText(itemView.getResources().getString(R.string.label_game_details, game.playerCount, game.roundCount));
        // Set on every bind, so a recycled row does not keep the previous game's selected look.
        itemView.setActivated(selected);
    }
}
