package sequences

import java.util.NoSuchElementException

/**
 * Iterator over a [GeneratorSequence]: the first value comes from its initial-value
 * function, every further value from its next-value function applied to the previous
 * value, until one of them returns `null`.
 * */
internal class GeneratorIterator<T : Any> : Iterator<T> {
    /**
     * Initializes iterator of sequences.
     *
     * @param sequence [GeneratorSequence] to create iterator for.
     * */
    internal constructor(sequence: GeneratorSequence<T>) {
        this.sequence = sequence
        // -2 lets computeNext tell the first call, which uses the initial value, apart from later
        // ones.
        this.state = -2
    }

    /**
     * Current state of iteration.
     * State:
     * - `[-2]` iterator on initial state, nothing computed yet,
     * - `[-1]` the next value still has to be computed,
     * - `[0]` iterator is finished,
     * - `[1]` the next value is ready (value stored in [nextValue]).
     */
    private var state: Int
    /**
     * [GeneratorSequence] on which iterator operations will be done.
     * */
    private val sequence: GeneratorSequence<T>
    /**
     * The last computed value; kept after [next] to compute the following one.
     * */
    private var nextValue: T? = null

    /**
     * Computes the next value: the initial value on the first call, else the value
     * following the previously computed one.
     * */
    fun computeNext() {
        nextValue = if (state == -2) {
            sequence.getInitialValue()  // initial value
        } else {
            // nextValue is non-null here. State -1 is set only by next after it has returned a
            // non-null value.
            sequence.getNextValue(nextValue!!) // calculate next
        }

        // Once null is produced the state stays 0, so neither function is called again.
        state = if (nextValue == null) 0 else 1
    }

    /**
     * Returns `true` if the iteration has more elements.
     * (In other words, returns `true` if [next] would
     * return an element rather than throwing an exception.)
     * @return `true` if iterator has next.
     * */
    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }

        // hasNext computes at most once per element. Repeated calls do not advance the iteration.
        return state == 1
    }

    /**
     * Returns the next element in the iteration.
     * @return iterator next element.
     * @throws NoSuchElementException when state is `0`.
     * */
    override fun next(): T {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }

        val result = nextValue as T

        // Keeps nextValue as input for the following computation. Nothing runs until hasNext or
        // next is called again.
        state = -1
        return result
    }
}
