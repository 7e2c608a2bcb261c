package app.core

import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pixie.clear.todo.ui.task.TaskItem

/**
 * Loads today's task events for the today widget into its factory, then runs onLoaded, which
 * makes the widget's list reload.
 */
class TodayWidgetLoadTask(
    private val factory: TodayWidgetFactory,
    private val onLoaded: ActionDispatcher,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = factory.context.applicationContext
        val repository = TaskEventRepository.instance
            ?: TaskEventRepository(context).also { TaskEventRepository.instance = it }
        val today = LocalDate.now()
        val byDay = repository.collectEventsInRange(today, today)
        val items = ArrayList<TaskItem>()
        for (events in byDay.values) {
            for (list in events.values) {
                for (event in list) {
                    items.add(TaskItem(event.task, event, today))
                }
            }
        }
        factory.items = items
        onLoaded.invoke()
    }
}
