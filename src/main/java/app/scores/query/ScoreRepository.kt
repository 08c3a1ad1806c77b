package app.scores.query

import androidx.lifecycle.L_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.O_2
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.dutchblitzscorer.R
import entity.ScoreEntity
import j1.f_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import result.PieceEntry
import results.RecordError
import results.RecordSuccess
import storage.DatabaseHolder

/** View model of the scoreboard and the record-round screen; the handle holds the game id argument. */
class ScoreRepository(val holder: DatabaseHolder, val savedStateHandle: SavedStateHandle) : ViewModel() {
    // The game shown: the nested graph's argument
    val gameId: Long = savedStateHandle.get<Long>("gameId")!!

    // The game's players in seat order
    @JvmField
    val playersSource = O_2<List<PieceEntry>>()

    // The game's title
    @JvmField
    val gameState = O_2<String>()

    // Each round's scores by round number, one per player in seat order
    @JvmField
    val roundTotals = O_2<Map<Int, List<Int>>>()

    // Each player's total, in seat order
    @JvmField
    val scoreTotals = O_2<List<Int>>()

    // The round on the record screen, one score per player; also read as roundScores and set as
    // playersLive
    @JvmField
    val errorEvents = O_2<List<RoundScore>>()
    val roundScores get() = errorEvents
    val playersLive get() = errorEvents

    // The game's score rows, read again whenever the database changes
    private val scores: LiveData<*> = holder.roundDao.getScores(gameId)
    private var scoreRows: List<ScoreEntity>? = null

    @Suppress("UNCHECKED_CAST")
    private val scoreSink = Observer<Any?> {
        scoreRows = it as List<ScoreEntity>
        updateTotals()
    }
    private val playerSink = Observer<List<PieceEntry>> { updateTotals() }

    init {
        viewModelScope.launch { GamePlayersQuery(this@ScoreRepository).run(L_2(playersSource)) }
        viewModelScope.launch { GameTitleQuery(this@ScoreRepository).run(L_2(gameState)) }
        // Both sinks call updateTotals, which returns until both players and rows have arrived;
        // whichever arrives second fills the totals.
        playersSource.observeForever(playerSink)
        scores.observeForever(scoreSink)
    }

    // A player without a score in a round counts 0 there.
    private fun updateTotals() {
        val players = playersSource.value ?: return
        val rows = scoreRows ?: return
        // For example, rows r1: A=5 and r2: A=3, B=7 with players A and B give {1: [5, 0], 2: [3,
        // 7]} and totals [8, 7].
        val rounds = rows.groupBy { it.round }.toSortedMap().mapValues { (_, round) ->
            players.map { player -> round.firstOrNull { it.playerId == player.id }?.score ?: 0 }
        }
        roundTotals.value = rounds
        // Every round's list has one entry per player, so index i is always in range.
        scoreTotals.value = players.indices.map { i -> rounds.values.sumOf { it[i] } }
    }

    // A new round: every player's score starts at 0.
    fun newRound() {
        // With no players loaded yet, the round is empty.
        errorEvents.value = playersSource.value.orEmpty().map { RoundScore(0, it.id, it.name) }
    }

    // Editing a round: its stored scores fill the fields before the record screen opens.
    fun editRound(round: Int) {
        // runBlocking holds the calling thread until the query finishes.
        runBlocking { RoundScoresQuery(this@ScoreRepository, round).run() }
    }

    // Stores the round's scores: that round again, or the next one when round is null.
    fun recordRound(round: Int?): f_2 = try {
        // It blocks so the caller has success or failure in hand; any exception becomes the error
        // dialog's strings instead of a crash.
        runBlocking { PlayerOrderUpdateQuery(this@ScoreRepository, roundScores.value.orEmpty(), round).run() }
        RecordSuccess.INSTANCE
    } catch (e: Exception) {
        RecordError(R.string.dialog_title_record_error, R.string.dialog_message_record_error)
    }

    // The round goes; later rounds move down by one.
    fun deleteRound(round: Int) {
        viewModelScope.launch { RoundDeleteQuery(this@ScoreRepository, round).run() }
    }

    override fun onCleared() {
        // Observers added with observeForever stay attached until removed here.
        playersSource.removeObserver(playerSink)
        scores.removeObserver(scoreSink)
    }
}
