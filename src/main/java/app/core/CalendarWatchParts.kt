package app.core

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import pixie.ai.task.data.model.Event
import pixie.clear.todo.ui.task.TaskItem

/** The flow of transform's values over the latest values of first and second (kotlinx's combine). */
class CombinedFlow(
    first: Flow<Any?>,
    second: Flow<Any?>,
    transform: suspend (Any?, Any?) -> Any?,
) : Flow<Any?> by combine(first, second, transform)

/** Gives the view model's items of a day from the day and the loaded events by day (CalendarWatchJob). */
class CalendarCombiner(
    private val viewModel: CalendarViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<Any?>?,
) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(day: Any?, byDay: Any?): Any? =
        viewModel.dayItems(byDay as Map<Long, Map<String, List<Event>>>, day as LocalDate)
}

/** Kind 1: the calendar screen shows a day's items (CalendarWatchJob), as its own collectTasks does. */
class CalendarCollector(private val owner: CalendarFragment, @Suppress("unused") private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        owner.selectedDate = owner.viewModel.selectedDate.value
        owner.binding.saveButton.suppressLayout(false)
        owner.taskAdapter.updateDataSet(value as List<TaskItem>, true)
    }
}
