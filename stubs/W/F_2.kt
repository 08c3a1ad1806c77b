// Stands in for androidx.datastore's single-process DataStore: the data lives in memory, updates run one at a time.
package W

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Unlike DataStore, nothing reaches disk.
 */
class F_2(initial: Any?) {
    private val state = MutableStateFlow(initial)
    private val updates = Mutex()

    val q: Flow<Any?> = state

    suspend fun j(transform: Z.c_2): Any? = updates.withLock {
        val updated = transform.invoke(state.value)
        state.value = updated
        updated
    }
}
