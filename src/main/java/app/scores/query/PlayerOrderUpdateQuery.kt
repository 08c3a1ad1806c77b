/*
 * Hands the game id, RoundScore list and nullable round number to ScoreCallAdapter and runs it via
 * TransactionRunner on the round DAO's database.
 */
package app.scores.query

import app.scoredb.dao.ScoreCallAdapter
import util.TransactionRunner

class PlayerOrderUpdateQuery(
    private val repository: ScoreRepository,
    private val playerIds: List<RoundScore>,
    private val roundNumber: Int?
) {
    suspend fun run() {
        val dao = repository.holder.roundDao
        TransactionRunner.runInTransaction(dao.db, ScoreCallAdapter(dao, repository.gameId, playerIds, roundNumber))
    }
}
