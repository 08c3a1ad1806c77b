package app.scores.query

import app.scoredb.dao.SuspendCallAdapter
import coroutines.QueryExecutor

class PlayersRemoveQuery(private val repository: PlayerRepository, private val playerIds: List<Int>) {

    suspend fun run() {
        val dao = repository.holder.scoreDao
        val callable = SuspendCallAdapter(dao, 0, playerIds)
        // This runs through QueryExecutor.execute, not TransactionRunner, so it is not wrapped in
        // a transaction here.
        QueryExecutor.execute(dao.db, callable)
    }
}
