package app.core

import java.util.concurrent.atomic.AtomicInteger

/**
 * Hands out ranks for new boards, counting up from the first rank after the built-in boards.
 */
class BoardSorter(firstRank: Int) {
    private val next = AtomicInteger(firstRank)

    fun nextRank(): Int = next.getAndIncrement()
}
