/*
 * Yields the non-null entries of the ArrayMap2's values array in index order, skipping null slots
 * and rereading array.values on every step.
 */
package app.core

class ArrayMapIterator<T : Any>(private val array: ArrayMap2) : AbstractIterator<T>() {
    private var index = -1

    override fun computeNext() {
        var values = array.values
        // Skip empty slots
        do {
            index++
            values = array.values
        } while (index < values.size && values[index] == null)

        // Index starts at -1, so the first increment lands on slot 0, and passing the last slot
        // ends iteration.
        if (index >= values.size) {
            done()
        } else {
            @Suppress("UNCHECKED_CAST")
            setNext(values[index] as T)
        }
    }
}
