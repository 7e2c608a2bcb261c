package app.core

/** Run shortly after the calendar changed mode: reloads the day's tasks, whose arrival lets the list lay out again. */
class DelayedLayoutAction(
    private val fragment: CalendarFragment,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : Runnable {
    override fun run() {
        if (fragment.view != null) {
            fragment.viewModel.refresh()
        }
    }
}
