/*
 * Prepares the view model, then collects its day state combined with the calendar-watch flow.
 */
package app.core

class CalendarWatchJob(
    private val owner: CalendarFragment
) {
    suspend fun run() {
        val vm = owner.viewModel
        vm.prepare()
        val watch = CombinedFlow(vm.dayState, vm._calendarWatch, CalendarCombiner(vm, null))
        watch.collect(CalendarCollector(owner, 1))
    }
}
