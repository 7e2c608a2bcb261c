package app.core

import android.app.Dialog
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pixie.clear.todo.ui.task.TaskItem

/** The units a delay is counted in, with their length in days (as the first commit's scheduleRemindersCoroutine counts them). */
private val units = listOf("day" to 1L, "week" to 7L, "month" to 30L, "year" to 365L)

/**
 * The reschedule dialog's confirm: in the dialog's scope, delays the items' tasks by the amount of units or
 * deletes them, as mode says, then closes the dialog kept in the holder.
 */
class ConfirmAction(
    private val scope: CoroutineScope,
    private val items: List<*>,
    private val holder: DialogHolder,
    private val mode: MutableState<*>,
    private val unit: MutableState<*>,
    private val amount: MutableIntState,
    val kind: Int,
) : Action2 {
    override fun invoke(): Any? {
        scope.launch {
            withContext(Dispatchers.IO) { reschedule(items, mode.value as String, amount.intValue, unit.value as String) }
            (holder.dialog as? Dialog)?.dismiss()
        }
        return Unit
    }
}

/** Delays the items' tasks by amount units, repeating ones left as they are, or deletes the tasks. */
suspend fun reschedule(items: List<*>, mode: String, amount: Int, unit: String) {
    val repository = ServiceLocator.get().taskRepository() as TaskRepositoryImpl
    val offset = amount * (units.firstOrNull { it.first == unit }?.second ?: 0L) * 24L * 60L * 60L * 1000L
    for (item in items.filterIsInstance<TaskItem>()) {
        val task = item.task
        if (mode == "delete") {
            repository.deleteTaskById(task.id)
        } else if (task.ruleStr.isEmpty()) {
            task.startTime = Date(task.startTime.time + offset)
            if (task.endTime.time != Long.MAX_VALUE) task.endTime = Date(task.endTime.time + offset)
            repository.updateTimestampAndSave(task)
        }
    }
}
