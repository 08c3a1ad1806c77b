/*
 * Navigation directions that carry the chosen game's id to the scoreboard.
 */
package gamelist;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melrorix.dutchblitzscorer.R;

/** From the games list to a game's scoreboard. */
public final class OpenGameAction implements NavDirections {
    private final long id;

    public OpenGameAction(long id) {
        this.id = id;
    }

    @Override
    public int getActionId() {
        return R.id.action_main_to_scoreboard;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        // The key is gameId, the same key ShowGameAction uses for the scoreboard.
        arguments.putLong("gameId", id);
        return arguments;
    }
}
