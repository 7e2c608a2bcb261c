package app.core

import android.app.Application
import clear.todo.list.calendar.task.board.R
import java.util.Date
import pixie.ai.task.data.TaskDatabase
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board

// Creates the default boards and the guide tasks, then signals the gate.
suspend fun WelcomeTaskSeeder(
    repository: BoardViewModel,
    gate: BoardGate,
    application: Application
) {
    // Boards go in first, before the tasks below that assign to Board.WELCOME.id.
    repository.boardDao.insert(Board.WELCOME)
    repository.boardDao.insert(Board.TODAY)
    repository.boardDao.insert(Board.INBOX)
    repository.boardDao.insert(Board.OVERDUE)
    (repository.database as TaskDatabase).taskDao().insert(
        TaskEntity().apply {
            // The literal "other" is not one of the Board constants inserted above.
            boardId = "other"
            title = application.getString(R.string.welcome_task_for_swipe)
            // Each seeded task gets a fixed key, distinct from the other seeded ones.
            key = "inbox_task_for_swipe"
            // The epoch timestamp makes these tasks older than any task created at runtime.
            createdAt = Date(0L)
        }
    )
    (repository.database as TaskDatabase).taskDao().insert(
        TaskEntity().apply {
            assignBoard(Board.WELCOME.id)
            title = application.getString(R.string.task_guide_three)
            key = "welcome_first_reminder"
            createdAt = Date(0L)
        }
    )
    (repository.database as TaskDatabase).taskDao().insert(
        TaskEntity().apply {
            assignBoard(Board.WELCOME.id)
            title = application.getString(R.string.task_guide_one)
            key = "welcome_first_todo"
            createdAt = Date(0L)
        }
    )
    (repository.database as TaskDatabase).taskDao().insert(
        TaskEntity().apply {
            assignBoard(Board.WELCOME.id)
            title = application.getString(R.string.task_guide_two)
            key = "welcome_first_board"
            createdAt = Date(0L)
        }
    )
    (repository.database as TaskDatabase).taskDao().insert(
        TaskEntity().apply {
            boardId = "other"
            title = application.getString(R.string.task_guide_four)
            key = "inbox_first_demo"
            createdAt = Date(0L)
        }
    )
    (repository.database as TaskDatabase).taskDao().insert(
        TaskEntity().apply {
            boardId = "other"
            title = application.getString(R.string.task_guide_five)
            // Computed when seeding runs, so the due day is the day of first setup.
            dueDate = DateUtils.startOfDay(Date())
            reminderType = 2
            reminderTime = 0L
            key = "inbox_today_demo"
            createdAt = Date(0L)
        }
    )
    // Signalled only after every insert returns; a throwing insert leaves the gate unsignalled.
    gate.completion.U(Unit)
}
