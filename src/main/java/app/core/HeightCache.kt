/*
 * Keeps one cached height, keyed by text offset and lookup variant, next to the owner that
 * computes heights. The constructor decides the owner type. measureLineHeight works only with a
 * TextLayoutState owner and accumulateOffset only with a FloatResultCoroutine owner; otherwise the
 * cast throws ClassCastException.
 */
package app.core

class HeightCache {
    var cachedHeight = 0f
    var cachedKey: Int

    // Either a TextLayoutState or a FloatResultCoroutine, depending on the constructor used
    val owner: Any

    constructor(cachedKey: Int, owner: FloatResultCoroutine) {
        this.cachedKey = cachedKey
        this.owner = owner
    }

    constructor(owner: TextLayoutState) {
        this.owner = owner
        // -1 never equals a key built from a nonnegative offset, so the first lookup misses.
        cachedKey = -1
    }

    fun measureLineHeight(offset: Int, precise: Boolean, mode: Boolean, cachePublishedHeight: Boolean): Float {
        val owner = owner as TextLayoutState
        val isLineEdge = if (precise) {
            val line = lineForOffset(owner.layout, offset, precise)
            offset == owner.layout.getLineStart(line) || offset == owner.lineEndOf(line)
        } else {
            false
        }

        // The low two bits of the key tell the four lookup variants apart
        val key = offset * 4 + when {
            cachePublishedHeight -> if (isLineEdge) 0 else 1
            else -> if (isLineEdge) 2 else 3
        }
        if (cachedKey == key) return cachedHeight

        val height = if (cachePublishedHeight) owner.heightAt(offset, precise) else owner.heightAtOffset(offset, precise)
        // The result is stored only when mode is true; otherwise the previous entry stays.
        if (mode) {
            cachedKey = key
            cachedHeight = height
        }
        return height
    }

    suspend fun accumulateOffset(offset: Float) {
        val delta = (owner as FloatResultCoroutine).invoke(offset)
        // Adds the owner's result to the cached height instead of replacing it.
        cachedHeight += delta
    }
}
