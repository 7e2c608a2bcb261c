package app.core

import app.core.It0
import app.core.CalendarState
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the date to show (falling back to the first day of the first week),
 * passes it to both calendar calls, then sets [state] to false.
 */
class DateSyncCoroutine(
    val state: MutableValueState,
    val dateSelector: DateSelector,
    val owner: StateFlowHolder,
    val sync: CalendarState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selectedDate =
            CalendarSupport.findFirstSelectedDate(ArrayList(owner.uiState.value.weeks), dateSelector)
                ?: owner.uiState.value.weeks.first().first().date
        sync.i(selectedDate)
        sync.g(selectedDate)
        // Reached only after both calls return; an exception leaves the flag unchanged.
        CalendarSupport.setExpanded(state, false)
        return Unit
    }
}
