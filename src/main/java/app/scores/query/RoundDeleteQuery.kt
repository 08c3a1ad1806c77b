/*
 * Runs TimedCallAdapter for the current game and the given round inside a TransactionRunner
 * transaction on the round DAO's database.
 */
package app.scores.query

import app.scoredb.dao.TimedCallAdapter
import util.TransactionRunner

class RoundDeleteQuery(private val repository: ScoreRepository, private val round: Int) {
    suspend fun run() {
        val dao = repository.holder.roundDao
        TransactionRunner.runInTransaction(dao.db, TimedCallAdapter(dao, repository.gameId, round))
    }
}
