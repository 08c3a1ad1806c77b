package sequences

/** A sequence made by a first value and a step to the next; it ends at the first null. */
internal class GeneratorSequence<T : Any>(
    val getInitialValue: () -> T?,
    val getNextValue: (T) -> T?
) : Sequence<T> {
    /**
     * Returns a new iterator on each call; the sequence itself keeps no iteration state.
     */
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
