/*
 * Seeds first-run content through the board DAO and the TaskDatabase task DAO, inserting four
 * boards and then six tasks before the gate is signalled. Each task gets a fixed id and a title
 * read from string resources, so the text follows the app's locale while the ids stay the same on
 * every seeding.
 */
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
    // Boards go in before tasks, because the welcome tasks use Board.WELCOME.id as their category.
    repository.boardDao.insert(Board.WELCOME)
    repository.boardDao.insert(Board.TODAY)
    repository.boardDao.insert(Board.INBOX)
    repository.boardDao.insert(Board.OVERDUE)
    (repository.database as TaskDatabase).taskDao().insert(
        TaskEntity().apply {
            // Inbox tasks use the literal category "other" rather than a Board id.
            category = "other"
            title = application.getString(R.string.welcome_task_for_swipe)
            id = "inbox_task_for_swipe"
            // Every seeded task gets createTime Date(0L), the epoch, so it compares earlier than
            // any real creation time.
            createTime = Date(0L)
        }
    )
    (repository.database as TaskDatabase).taskDao().insert(
        TaskEntity().apply {
            category = Board.WELCOME.id
            title = application.getString(R.string.task_guide_three)
            id = "welcome_first_reminder"
            createTime = Date(0L)
        }
    )
    (repository.database as TaskDatabase).taskDao().insert(
        TaskEntity().apply {
            category = Board.WELCOME.id
            title = application.getString(R.string.task_guide_one)
            id = "welcome_first_todo"
            createTime = Date(0L)
        }
    )
    (repository.database as TaskDatabase).taskDao().insert(
        TaskEntity().apply {
            category = Board.WELCOME.id
            title = application.getString(R.string.task_guide_two)
            id = "welcome_first_board"
            createTime = Date(0L)
        }
    )
    (repository.database as TaskDatabase).taskDao().insert(
        TaskEntity().apply {
            category = "other"
            title = application.getString(R.string.task_guide_four)
            id = "inbox_first_demo"
            createTime = Date(0L)
        }
    )
    (repository.database as TaskDatabase).taskDao().insert(
        TaskEntity().apply {
            category = "other"
            title = application.getString(R.string.task_guide_five)
            // The start time is the current date passed through DateHelper.normalize, so this task
            // depends on the day seeding runs.
            startTime = DateHelper.normalize(Date())
            reminderType = 2
            reminderOffset = 0L
            id = "inbox_today_demo"
            createTime = Date(0L)
        }
    )
    // This line is reached only after every insert returns, so if any insert throws, the gate
    // stays unsignalled.
    gate.completion.complete(Unit)
}
