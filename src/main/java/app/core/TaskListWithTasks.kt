package app.core

import pixie.clear.todo.ui.task.TaskItem

/** A board card's loaded task entries. */
typealias TaskListWithTasks = TaskItem
