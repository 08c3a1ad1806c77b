package coroutines

import android.os.CancellationSignal
import com.melrorix.dutchblitzscorer.database.DBScoreDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import util.TransactionRunner

/**
 * Runs a DAO callable off the main thread on the database's query executor. Inside a
 * transaction it runs at once, on the thread that holds the transaction.
 */
object QueryExecutor {
    @JvmStatic
    suspend fun execute(db: DBScoreDatabase, callable: Callable<*>): Any? {
        // Switching dispatcher here would leave the transaction's thread, so the call runs in
        // place.
        if (coroutineContext[TransactionRunner.Mark] != null) {
            return callable.call()
        }
        return withContext(db.queryExecutor.asCoroutineDispatcher()) { callable.call() }
    }

    // Cancelling the calling coroutine cancels the signal too.
    @JvmStatic
    suspend fun <R> executeCancellable(db: DBScoreDatabase, signal: CancellationSignal, callable: Callable<R>): R {
        if (coroutineContext[TransactionRunner.Mark] != null) {
            return callable.call()
        }
        // Only a non-null cause (failure or cancellation) cancels the signal. Normal completion
        // leaves it untouched.
        val handle = coroutineContext[Job]?.invokeOnCompletion { if (it != null) signal.cancel() }
        try {
            return withContext(db.queryExecutor.asCoroutineDispatcher()) { callable.call() }
        } finally {
            // Dropping the handler after the query stops a later job completion from cancelling a
            // finished signal.
            handle?.dispose()
        }
    }
}
