/*
 * Reads the title of the repository's current game with a one-placeholder query and passes it to
 * the emitter.
 */
package app.scores.query

import android.os.CancellationSignal
import androidx.lifecycle.L_2
import app.scoredb.dao.QueryCallable
import coroutines.QueryExecutor
import z0.t_2 as SqlQuery

class GameTitleQuery(private val repository: ScoreRepository) {

    suspend fun run(emitter: L_2<String>) {
        val dao = repository.holder.scoreDao

        val query = SqlQuery.acquire("SELECT title from game WHERE game_id = ?", 1)
        // Placeholders are 1-based, so index 1 is the game id.
        query.bindLong(1, repository.gameId)

        val result = QueryExecutor.executeCancellable(dao.db, CancellationSignal(), QueryCallable(dao, query, 1))
        emitter.a(result)
    }
}
