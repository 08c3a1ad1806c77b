package injection

import com.melrorix.dutchblitzscorer.MainApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The startup job: the database housekeeping, run once per process start off the main thread.
 * A failure goes to the crash handler; the app runs on without the housekeeping.
 */
class StartupBlock(private val app: MainApplication, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val holder = app.store
            // The purge and the name cleanup share one try, so if the purge throws, the cleanup is
            // skipped too.
            holder.scoreDao.purgeDeletedGames(DAYS_KEPT)
            holder.gamePlayerDao.deleteUnusedPlayerNames()
        } catch (e: Exception) {
            // The exception is caught and reported, so startup goes on.
            app.crashHandler.reportException(e)
        }
    }

    private companion object {
        // Deleted games are kept this many days before they are purged.
        const val DAYS_KEPT = 30
    }
}
