package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pixie.clear.todo.ui.task.TaskItem

/** Keeps the sheet's sub-task list in step with the rows shown. */
class SubTaskChangeCoroutine(
    private val sheet: TaskCreateSheet,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.subTasks = ArrayList(sheet.subTaskAdapter.currentItems.map { (it as TaskItem).task })
    }
}
