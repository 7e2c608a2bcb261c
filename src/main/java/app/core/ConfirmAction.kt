package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pixie.clear.todo.ui.task.TaskItem

/**
 * What the reschedule's confirm (the first commit's scheduleRemindersCoroutine) works with: the repository that
 * moves or deletes the items' events, and the holder of the dialog it closes.
 */
class ScheduleRemindersCoroutine(val repository: TaskEventRepository, val itemsHolder: Any?)

/**
 * The reschedule dialog's confirm: in the dialog's scope, runs scheduleRemindersCoroutine over the items, which
 * delays their events by the amount of units or deletes them, as mode says, then closes the dialog kept in the
 * holder.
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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        scope.launch {
            withContext(Dispatchers.IO) {
                val repository = TaskEventRepository.instance
                    ?: TaskEventRepository(AppContext.get()).also { TaskEventRepository.instance = it }
                scheduleRemindersCoroutine(items.filterIsInstance<TaskItem>(), ScheduleRemindersCoroutine(repository, holder),
                    mode as MutableState<String>, unit as MutableState<String>, amount)
            }
        }
        return Unit
    }
}
