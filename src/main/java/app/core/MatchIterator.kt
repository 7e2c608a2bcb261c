/*
 * Splits the sequence's input into the ranges that lie between successive matches and yields them
 * lazily. computeNext prepares one item ahead, and hasNext and next share nextState: -1 means not
 * yet computed, 1 means an item is ready, and 0 means the input is exhausted.
 */
package app.core

class MatchIterator(
    val sequence: MatchSequence
) : Iterator<IntRange> {
    var nextState: Int = -1
    var currentStart = 0
    var nextItem: IntRange? = null
    var nextSearchIndex: Int = 0

    init {
        nextSearchIndex = 0.coerceIn(0, sequence.input.length)
        currentStart = nextSearchIndex
    }

    fun computeNext() {
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
            return
        }
        val b = sequence.input
        if (nextSearchIndex > b.length) {
            nextItem = IntRange(currentStart, b.lastIndex)
            nextSearchIndex = -1
        } else {
            // >>> Find range.
            val match = sequence.getNextMatch(b, nextSearchIndex) ?: run {
                // With no further match, the tail from currentStart to the end becomes the last
                // range, and -1 ends iteration on the following call.
                nextItem = IntRange(currentStart, b.lastIndex)
                nextSearchIndex = -1
                nextState = 1
                return
            }
            val index = match.first
            val length = match.second
            // <<< Find range.
            nextItem = currentStart until index
            currentStart = index + length
            // An empty match moves the search one position past it so the same spot is not matched
            // again; for example, a match at 3 with length 0 starts the next range at 3 and
            // searches from 4.
            nextSearchIndex = currentStart + if (length == 0) 1 else 0
        }
        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) computeNext()
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1) computeNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem as IntRange
        nextItem = null
        nextState = -1
        return result
    }
}
