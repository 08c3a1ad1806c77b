package T3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector handed to a flow block: it passes values on only from the collecting coroutine and
 * only until j() ends the collection (kotlinx keeps its own SafeCollector internal).
 */
class o_2(private val collector: FlowCollector<Any?>, private val collectContext: CoroutineContext) :
    FlowCollector<Any?> {
    private var released = false

    override suspend fun emit(value: Any?) {
        // After j() any emit throws IllegalStateException, for example one from a block kept past
        // its collection.
        check(!released) { "Flow collector used after its collection ended" }
        // Jobs are compared by identity, so emitting from a coroutine started with launch, or from
        // inside withContext, throws.
        check(currentCoroutineContext()[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is not allowed"
        }
        collector.emit(value)
    }

    /**
     * Once set, released is never cleared.
     */
    fun j() {
        released = true
    }
}
