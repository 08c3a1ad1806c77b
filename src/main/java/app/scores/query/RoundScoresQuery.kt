/*
 * Loads one round's scores for the current game, pairs them with the loaded players and passes the
 * RoundScore list to playersLive.
 */
package app.scores.query

import android.os.CancellationSignal
import app.scoredb.dao.QueryCallable2
import coroutines.QueryExecutor
import z0.t_2 as SqlQuery

class RoundScoresQuery(private val repository: ScoreRepository, private val round: Int) {

    suspend fun run() {
        val dao = repository.holder.roundDao

        val query = SqlQuery.acquire(
            "SELECT score FROM Scores JOIN GamePlayer USING(player_id, game_id) " +
                    "WHERE game_id = ? AND round = ? ORDER BY ordinal ASC", 2
        )
        // Binds game_id then round in placeholder order.
        query.bindLong(1, repository.gameId)
        query.bindLong(2, round.toLong())

        val cancel = CancellationSignal()
        val callable = QueryCallable2(dao, query, 1)
        val queryResult = QueryExecutor.executeCancellable(dao.db, cancel, callable) as List<*>
        // Scores come back ordered by player ordinal, so each one pairs with the player at the same index.
        repository.playersLive.i(repository.playersSource.d()!!.mapIndexed { index, player ->
            RoundScore((queryResult[index] as Number).toInt(), player.id, player.name)
        })
    }
}
