// Stands in for RecyclerView's package-private ViewBoundsCheck pieces (Callback and BoundFlags),
// which TaskRepository4's copy of ViewBoundsCheck uses and which can't be reached from outside
// RecyclerView's package.
package app.core

import android.view.View

interface BoundsCallback {
    fun getChildAt(index: Int): View

    fun getParentStart(): Int

    fun getParentEnd(): Int

    fun getChildStart(view: View): Int

    fun getChildEnd(view: View): Int
}

class BoundFlags {
    @JvmField var flags: Int = 0
    @JvmField var parentStart: Int = 0
    @JvmField var parentEnd: Int = 0
    @JvmField var childStart: Int = 0
    @JvmField var childEnd: Int = 0

    // 1 greater, 2 equal, 4 less.
    private fun compare(x: Int, y: Int): Int = if (x > y) 1 else if (x == y) 2 else 4

    /**
     * Each 4-bit group of flags lists the allowed outcomes of one comparison: child start with
     * parent start, child start with parent end, child end with parent start, child end with
     * parent end.
     */
    fun boundsMatch(): Boolean {
        if (flags and 7 != 0 && flags and compare(childStart, parentStart) == 0) return false
        if (flags and (7 shl 4) != 0 && flags and (compare(childStart, parentEnd) shl 4) == 0) return false
        if (flags and (7 shl 8) != 0 && flags and (compare(childEnd, parentStart) shl 8) == 0) return false
        if (flags and (7 shl 12) != 0 && flags and (compare(childEnd, parentEnd) shl 12) == 0) return false
        return true
    }
}
