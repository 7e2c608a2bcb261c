package pixie.clear.todo.ui.board

import app.core.BoardHost

/** The board create/edit sheet, under the names the board screens use for it. */
typealias CreateBoardFragment = BoardHost

/** Same as [CreateBoardFragment]. */
typealias BoardCreateFragment = BoardHost
