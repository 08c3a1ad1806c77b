package S3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A cold flow whose collection is written as e; collect hands over to it. */
interface c_2 : Flow<Any?> {
    suspend fun e(collector: FlowCollector<Any?>)

    /**
     * collect only forwards to e and adds no checks of its own.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = e(collector)
}
