/*
 * Looks up the board for a task's category, taking only the flow's first value, and applies its
 * theme to a focus-timer fragment; a missing board gives BoardTheme.EMPTY.
 */
package app.core

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.first
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme

suspend fun loadBoardThemeCoroutine(task: TaskEntity, fragment: FocusTimerFragment) {
    // Any exception is wrapped and reported to Crashlytics rather than propagated.
    try {
        val app = AppContext.get()
        val board: Board? = app.boardRepository.getBoardById(task.category).first()
        val theme = board?.theme ?: BoardTheme.EMPTY
        fragment.theme = theme
        fragment.applyTheme(theme)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(Exception(e))
    }
}
