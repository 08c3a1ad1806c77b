// Stands in for androidx.datastore's DataStore (updateData written as j, data as l).
package W

import kotlinx.coroutines.flow.Flow

interface h {
    suspend fun j(block: (Any?, Any?) -> Any?): Any?

    fun l(): Flow<Any?>
}
