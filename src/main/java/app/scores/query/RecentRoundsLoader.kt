/*
 * Runs SuspendCallAdapter over three DAOs in a transaction and returns what it yields.
 */
package app.scores.query

import entity.GameEntity
import app.scoredb.dao.SuspendCallAdapter
import util.TransactionRunner

class RecentRoundsLoader(private val state: GameScoreState) {
    suspend fun load(): Any? {
        val game = GameEntity(state.text)
        // With five entries and 3 selected, keeps entries 0 to 2; a null selection throws.
        val ids = state.entries.toList().subList(0, state.selected.d()!!)
        val playerDao = state.holder.playerDao
        val repo = SuspendCallAdapter(playerDao, state.holder.scoreDao, state.holder.gamePlayerDao, game, ids)
        return TransactionRunner.runInTransaction(playerDao.db, repo)
    }
}
