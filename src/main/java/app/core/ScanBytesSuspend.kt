/*
 * Each metadata word covers eight slots, one byte per slot, and the cursor is moved to a slot's
 * index just before its item is yielded.
 */
package app.core

// Yields the item of every slot whose metadata byte marks it as occupied.
suspend fun SequenceScope<Any?>.scanBytesSuspend(
    cb: ArrayMap,
    sourceRef: Cursor,
) {
    val ln = cb.words.size - 2
    if (ln < 0) return
    for (i in 0..ln) {
        var b = cb.words[i]
        if ((b.inv() shl 7) and b and -9187201950435737472L != -9187201950435737472L) {
            // Gives 8 for every word before ln and 7 for word ln, so the last scanned word covers
            // only seven slots.
            val m = 8 - ((i - ln).inv() ushr 31)
            for (j in 0 until m) {
                if (b and 255L < 128L) {
                    val index = (i shl 3) + j
                    sourceRef.position = index
                    yield(cb.items[index])
                }
                b = b shr 8
            }
            if (m != 8) break
        }
        if (i == ln) break
    }
}
