/*
 * Loads the current game's players in ordinal order through a cancellable QueryExecutor call and
 * hands the list to the emitter.
 */
package app.scores.query

import android.os.CancellationSignal
import androidx.lifecycle.L_2
import app.scoredb.dao.ScoreDatabaseTask
import coroutines.QueryExecutor
import result.PieceEntry as Player
import z0.t_2 as SqlQuery

class GamePlayersQuery(private val repository: ScoreRepository) {

    suspend fun run(emitter: L_2<List<Player>>) {
        val dao = repository.holder.playerDao

        // LEFT JOIN keeps players lacking a PlayerName row, whose name is then null; the count 1
        // matches the one placeholder.
        val query = SqlQuery.acquire(
            "SELECT player_id as id, name, player_icon as icon FROM GamePlayer LEFT JOIN PlayerName USING(player_id) " +
                    "WHERE game_id = ? ORDER BY ordinal ASC", 1
        )
        query.bindLong(1, repository.gameId)

        val cancel = CancellationSignal()
        val callable = ScoreDatabaseTask(dao, 3, query)
        val queryResult = QueryExecutor.executeCancellable(dao.db, cancel, callable)

        emitter.a(queryResult)
    }
}
