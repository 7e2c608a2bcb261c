/*
 * Yields a bitset's members: sparse indices first, then each set bit of the low and high words,
 * from low to high, as offset plus bit position.
 */
package app.core

suspend fun SequenceScope<Int>.emitSetBits(
    s: BitsetState
) {
    // sparse values first
    s.indices?.forEach { yield(it) }

    var base = 0

    // low 64-bit word
    var mask = s.low
    while (mask != 0L) {
        val tz = mask.countTrailingZeroBits()
        yield(s.offset + base + tz)
        // Clearing the lowest set bit turns 0b1100 into 0b1000.
        mask = mask and (mask - 1)
    }

    base += 64

    // high 64-bit word
    mask = s.high
    while (mask != 0L) {
        val tz = mask.countTrailingZeroBits()
        yield(s.offset + base + tz)
        mask = mask and (mask - 1)
    }
}
