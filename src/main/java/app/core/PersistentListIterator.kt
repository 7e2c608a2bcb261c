/*
 * Steps through the elements of a trie of nested arrays in either direction. path holds the chain
 * of arrays from the root to the leaf holding the current index, and each move refills only the
 * levels that changed.
 */
package app.core

import java.util.NoSuchElementException

/**
 * List iterator over the leaves of a trie of nested arrays with the given depth.
 */
internal class PersistentListIterator<E>(
    root: Array<Any?>?,
    index: Int,
    size: Int,
    private val depth: Int
) : TrieIteratorBase<E>(index, size) {

    /**
     * path[0] is the root and path[depth - 1] the current leaf array.
     */
    private val path = arrayOfNulls<Any?>(depth)

    private var isFinished = (index == size)

    init {
        path[0] = root
        // At the end position, the path is filled for the last element, so previous() can read it
        // directly.
        fillPath(index - if (isFinished) 1 else 0, 1)
    }

    override fun next(): E {
        if (!hasNext())
            throw NoSuchElementException()
        val element = currentElement()
        index++
        if (index == size) {
            isFinished = true
            // The path is left on the last leaf, which previous() relies on when isFinished is
            // set.
            return element // the last leaf was reached
        }
        alignPath(0)
        return element
    }

    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index--
        if (isFinished) {
            isFinished = false
            return currentElement()
        } else {
            alignPath(31)
            return currentElement()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun currentElement(): E {
        // The low five bits choose the slot in a 32-wide leaf, so index 37 reads slot 5.
        return (path[depth - 1] as Array<Any?>)[index and 0x01f] as E
    }

    @Suppress("UNCHECKED_CAST")
    private fun fillPath(index: Int, fromRequestedLevel: Int) {
        var bitIndex = (depth - fromRequestedLevel) * 5

        for (i in (fromRequestedLevel until depth)) {
            path[i] = (path[i - 1] as Array<Any?>)[ResourceCompat.extractBits(index, bitIndex)]
            bitIndex -= 5
        }
    }

    private fun alignPath(backwards: Int) {
        // Find how many lower levels changed and refill the path from there
        var d = 0
        // d grows by 5 while extractBits(index, d) equals backwards, which is 0 when moving
        // forward and 31 when moving back.
        while (ResourceCompat.extractBits(index, d) == backwards) {
            d += 5
        }

        if (d > 0) {
            // The refill starts at level depth - d / 5, so with depth 3 and d 5 only path[2] is
            // reloaded.
            fillPath(index, depth - 1 - d / 5 + 1)
        }
    }
}
