package creategame

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melrorix.dutchblitzscorer.R

/** From the create-game screen to the scoreboard of the game just stored. */
class ShowGameAction(private val id: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_create_game_to_scoreboard

    override val arguments: Bundle
        get() = Bundle().apply { putLong("gameId", id) }
}
