package app.scores.query

import androidx.lifecycle.LiveData
import androidx.lifecycle.O_2
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.scoredb.dao.DeleteCallable
import coroutines.QueryExecutor
import kotlinx.coroutines.launch
import result.GameSummary
import storage.DatabaseHolder

/** View model of the games list. */
class PlayerRepository(val holder: DatabaseHolder) : ViewModel() {
    // The games not deleted, newest first
    @JvmField
    val scores = O_2<List<GameSummary>>()

    // Whether rows are selected; the menu shows its edit group while they are
    @JvmField
    val hasScores = O_2<Boolean>()

    // Set when a delete has finished
    @JvmField
    val events = O_2<Unit>()

    private var games: LiveData<*>? = null

    @Suppress("UNCHECKED_CAST")
    private val sink = Observer<Any?> { scores.value = it as List<GameSummary> }

    // Reads the list through a fresh query, which then follows the database's changes.
    fun refresh() {
        // The old query is detached first, so after a refresh only one source writes to scores.
        games?.removeObserver(sink)
        games = holder.scoreDao.getGames().also { it.observeForever(sink) }
    }

    // Marks the games deleted; the startup housekeeping removes them later.
    fun deleteGames(ids: List<Long>) {
        viewModelScope.launch {
            PlayersRemoveQuery(this@PlayerRepository, ids).run()
            // Set on the main thread only after the delete has finished, because viewModelScope
            // resumes on the main dispatcher.
            events.value = Unit
        }
    }

    fun deleteAll() {
        viewModelScope.launch {
            val dao = holder.scoreDao
            QueryExecutor.execute(dao.db, DeleteCallable(dao, 1))
            events.value = Unit
        }
    }

    override fun onCleared() {
        // observeForever has no lifecycle, so without this removal the query would keep feeding a
        // cleared view model.
        games?.removeObserver(sink)
    }
}
