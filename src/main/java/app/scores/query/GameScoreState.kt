package app.scores.query

import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import app.crash.CrashHandler
import entity.PlayerNameEntity
import storage.DatabaseHolder

/** View model of the create-game screen. */
class GameScoreState(val holder: DatabaseHolder, val errorReporter: CrashHandler) : ViewModel() {
    // The player count picked in the dropdown
    @JvmField
    val selected = O_2(2)

    // One entry per player the dropdown offers (up to 8): the seat ordinal and the typed name
    @JvmField
    val entries = Array(8) { Pair(it, PlayerNameEntity(0, "")) }

    // The game title
    @JvmField
    var text = ""

    // Stores the game with the first selected players; returns the new game's id.
    suspend fun add_game(): Long = RecentRoundsLoader(this).load() as Long
}
