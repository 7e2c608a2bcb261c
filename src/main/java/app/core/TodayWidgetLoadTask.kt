package app.core

import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import pixie.clear.todo.ui.task.TaskItem

/**
 * Follows the tasks and their events and, on each change, loads today's task events for the today
 * widget into its factory, then runs onLoaded, which makes the widget's list reload. A repeating
 * task's occurrence shows done when its event is (state 3). The factory's job (its onCreate) runs
 * this until the factory goes.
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
        combine(repository.taskDao.loadAllTasks(), repository.eventsFlow) { _, _ -> }.collect {
            val today = LocalDate.now()
            val byDay = repository.collectEventsInRange(today, today)
            val items = ArrayList<TaskItem>()
            for (events in byDay.values) {
                for (list in events.values) {
                    for (event in list) {
                        items.add(TaskItem(event.task, 0, event, today, false, null, event.state == 3))
                    }
                }
            }
            factory.items = items
            onLoaded.invoke()
        }
    }
}
