package app.core

import java.text.DateFormat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pixie.clear.todo.ui.task.TaskItem

/**
 * Fills the date of the task a compact board card shows: the date of its start time, with the
 * time of day unless the task lasts all day.
 */
class RefreshCoroutine2(
    private val taskItem: TaskItem,
    private val holder: BoardViewHolder,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val task = taskItem.entity
        if (task.startTime.time == 0L) return
        val format = if (task.isAllDay) {
            DateFormat.getDateInstance(DateFormat.MEDIUM)
        } else {
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
        }
        holder.binding.dateTxt.text = format.format(taskItem.displayDate ?: task.startTime)
    }
}
