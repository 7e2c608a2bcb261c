// Stand-ins for the library internals TaskRepository4's other copies hold (text segment finder,
// weak-reference table, scheduled runnable, list wrapper, indexed callbacks).
package app.core

import java.lang.ref.Reference
import java.text.BreakIterator

interface TextSegmentFinder {
    fun previousStart(offset: Int): Int

    fun previousEnd(offset: Int): Int

    fun nextStart(offset: Int): Int

    fun nextEnd(offset: Int): Int
}

class BreakIteratorWrapper(@JvmField val text: CharSequence, @JvmField val breakIterator: BreakIterator) {
    /** Offsets must lie within the text, its end included. */
    fun checkOffset(offset: Int) {
        require(offset in 0..text.length) { "Invalid offset: $offset. Valid range is [0 , ${text.length}]" }
    }
}

class ReferenceArrayHolder(@JvmField val references: Array<Reference<*>?>)

class CancellableRunnable(@JvmField val runnable: Runnable) : Runnable {
    @Volatile
    @JvmField
    var isCancelled: Boolean = false

    override fun run() {
        if (!isCancelled) runnable.run()
    }
}

class ListWrapper(@JvmField val list: List<*>) {
    companion object {
        @JvmField
        val EMPTY: ListWrapper = ListWrapper(emptyList<Any?>())
    }
}

class IndexedSupplier(@JvmField val index: Int)

class IndexedHandler(@JvmField val index: Int)

class WorkInsertionAdapter(@JvmField val database: Any?, @JvmField val kind: Int)
