package coroutines

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

// Yields the view itself, then every view below it.
suspend fun SequenceScope<View>.viewChildren(view: View) {
    yield(view)
    // A plain View has no children, so only the view itself is yielded.
    if (view is ViewGroup) {
        yieldAll(view.descendants)
    }
}
