package app.core

import pixie.clear.todo.TodoApp

/**
 * Hands out ranks for new boards: the first rank after the built-in boards, or the one after the
 * highest stored rank (the board list's order is stored from 99 on), so a new board goes last.
 */
class BoardSorter(private val firstRank: Int) {
    suspend fun nextRank(): Int = maxOf(firstRank, (TodoApp.instance.getServices().boardDao.getMaxRank() ?: 0) + 1)
}
