package app.core

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * Follows the tasks and their events and, on each change, loads today's task events for the today
 * widget into its factory (DayTaskLoader), then runs onLoaded, which makes the widget's list reload.
 * The factory's job (its onCreate) runs this until the factory goes.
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
            factory.items = ArrayList(DayTaskLoader(repository, ObjectRef(), ObjectRef()).load())
            onLoaded.invoke()
        }
    }
}
