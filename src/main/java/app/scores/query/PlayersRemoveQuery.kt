/*
 * Builds a ScoreDatabaseTask over the score DAO with the given player ids and runs it through
 * QueryExecutor without a cancellation signal.
 */
package app.scores.query

import app.scoredb.dao.ScoreDatabaseTask
import coroutines.QueryExecutor

class PlayersRemoveQuery(private val repository: PlayerRepository, private val playerIds: List<Long>) {

    suspend fun run() {
        val dao = repository.holder.scoreDao
        val callable = ScoreDatabaseTask(dao, 0, playerIds)
        QueryExecutor.execute(dao.db, callable)
    }
}
