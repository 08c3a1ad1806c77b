package app.scores.query

import app.scoredb.dao.GameEntity
import app.scoredb.dao.RoundScoreRepo
import util.TransactionRunner

class RecentRoundsLoader(private val state: GameScoreState) {
    suspend fun load(): Any? {
        val game = GameEntity(state.gameTitle)
        // Only the first playerCount players are passed on; the !! throws if playerCount holds no
        // value, and subList throws if it exceeds the player list size.
        val ids = state.players.toList().subList(0, state.playerCount.d()!!)
        val playerDao = state.holder.playerDao
        val repo = RoundScoreRepo(playerDao, state.holder.scoreDao, state.holder.gamePlayerDao, game, ids)
        return TransactionRunner.runInTransaction(playerDao.db, repo)
    }
}
