package app.core

import kotlinx.coroutines.flow.first
import pixie.clear.todo.data.Board

/** The boards as they are stored now (the first value of getBoardsLiveData()). */
suspend fun BoardViewModel.getAllBoards(): List<Board> = getBoardsLiveData().first()
