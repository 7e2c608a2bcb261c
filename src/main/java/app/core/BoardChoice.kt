package app.core

import java.util.Collections
import java.util.WeakHashMap
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.TaskFilter

// The board chooser's marks on the boards it lists: which one the task is on, and the "add a
// board" entry. They live beside the boards (not stored), for as long as the boards do.
private val checkedBoards: MutableMap<Board, Boolean> = Collections.synchronizedMap(WeakHashMap())
private val addEntries: MutableMap<Board, Boolean> = Collections.synchronizedMap(WeakHashMap())

/** Marked as the board the task is on. */
var Board.checked: Boolean
    get() = checkedBoards[this] == true
    set(value) {
        checkedBoards[this] = value
    }

/** Marked as the chooser's "add a board" entry. */
var Board.isAdd: Boolean
    get() = addEntries[this] == true
    set(value) {
        addEntries[this] = value
    }

/**
 * What a board lists: null for a board that holds its own tasks (a category filter), 1 for a
 * smart board built from dates or progress (Today, Completed...), which tasks can't be moved to.
 */
val TaskFilter.contentType: Int?
    get() = if (category.isNullOrEmpty()) 1 else null

/** The content type a task belongs in: plain tasks go to boards holding their own tasks (null). */
val TaskEntity.taskType: Int?
    get() = null
