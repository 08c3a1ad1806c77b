package util

import F3.l_2
import com.melrorix.dutchblitzscorer.database.DBScoreDatabase
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs a DAO's transaction body (a suspend block taking its continuation) in one database
 * transaction, on the transaction executor; a nested call joins the running transaction.
 */
object TransactionRunner {
    // Marks the coroutine of a running transaction, whose queries must stay on its thread.
    object Mark : CoroutineContext.Element, CoroutineContext.Key<Mark> {
        override val key: CoroutineContext.Key<*>
            get() = this
    }

    @JvmStatic
    suspend fun runInTransaction(db: DBScoreDatabase, block: l_2): Any? {
        // A nested call is already on the transaction thread, so it joins the running transaction
        // instead of switching executors.
        if (coroutineContext[Mark] != null) {
            return transaction(db, block)
        }
        // Mark is added so that calls made inside the block find it and join.
        return withContext(db.transactionExecutor.asCoroutineDispatcher() + Mark) { transaction(db, block) }
    }

    // The body does not suspend inside the transaction: its queries run at once (QueryExecutor).
    private suspend fun transaction(db: DBScoreDatabase, block: l_2): Any? {
        db.b()
        try {
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { block.h(it) }
            // Runs only when the body returns. On an exception p is skipped, and k runs in every
            // case through finally.
            db.p()
            return result
        } finally {
            db.k()
        }
    }
}
