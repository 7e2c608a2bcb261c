package app.core

import androidx.compose.runtime.MutableState
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope

/**
 * The calendar's first effect: selects and shows the dates it opens on, then hands the owner (dateAction) the
 * calendar's side of its callbacks as a [ViewModelState]; then, for an owner that is a CalendarFragment, puts the
 * number of tasks of each day of its view model's eventsByDay into the calendar's day counts (mapAction; a day with
 * some carries a dot), whenever they change. A refresh (mapDispatcher) clears the counts and puts them back.
 */
class CalendarEffect(
    @JvmField val initialSelectedDates: List<*>?,
    @JvmField val dateAction: (Any?) -> Any?,
    @JvmField val loadDates: (Any?, Any?) -> Any?,
    @JvmField val queryAction: (Any?) -> Any?,
    @JvmField val secondSelectorAction: (Any?) -> Any?,
    @JvmField val firstSelectorAction: (Any?) -> Any?,
    @JvmField val firstSelectorCallback: () -> Any?,
    @JvmField val secondSelectorCallback: () -> Any?,
    @JvmField val thirdSelectorAction: (Any?) -> Any?,
    @JvmField val thirdSelectorUpdate: (Any?) -> Any?,
    @JvmField val messageAction: (Any?) -> Any?,
    @JvmField val mapAction: (Any?, Any?) -> Any?,
    @JvmField val mapHandler: (Any?) -> Any?,
    @JvmField val mapDispatcher: () -> Any?,
    @JvmField val weekDaysAction: (Any?) -> Any?,
    @JvmField val scope: CoroutineScope,
    @JvmField val expandedState: MutableState<Any?>,
    @JvmField val pendingState: MutableState<Any?>,
    @JvmField val monthState: StateFlowHolder,
    @JvmField val selection: DateSelector,
    @JvmField val weekState: CalendarState,
    @JvmField val daysSelection: DateSelector,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        val initial = initialSelectedDates?.filterIsInstance<LocalDate>().orEmpty()
        if (initial.isNotEmpty()) {
            selection.clear()
            selection.addAll(initial)
            loadDates(initial.first(), false)
        }
        var counts: Map<LocalDate, Int> = emptyMap()
        fun putCounts() = counts.forEach { (day, count) -> mapAction(day, count) }
        dateAction(
            ViewModelState(
                callback = { date -> loadDates(date as? LocalDate ?: LocalDate.now(), true) },
                onRefresh = { mapDispatcher(); putCounts() },
                onSelectionChanged = { dates, animate ->
                    selection.clear()
                    selection.addAll(dates)
                    daysSelection.clear()
                    daysSelection.addAll(dates)
                    dates.firstOrNull()?.let { loadDates(it, animate) }
                },
                onDaysSelected = { dates ->
                    daysSelection.clear()
                    daysSelection.addAll(dates)
                },
                showTip = { tip -> if (tip != null) messageAction(tip) },
                weekModeChanged = { weekMode -> expandedState.value = !weekMode },
                weekStart = { day -> weekDaysAction(day) },
            )
        )
        val owner = (dateAction as? CalendarEventHandler)?.fragment ?: return
        owner.viewModel.eventsByDay.collect { byDay ->
            counts = byDay.entries.associate { (day, byTask) ->
                Instant.ofEpochMilli(day).atZone(ZoneId.systemDefault()).toLocalDate() to byTask.values.count { it.isNotEmpty() }
            }.filterValues { it > 0 }
            mapDispatcher()
            putCounts()
        }
    }
}
