package app.core

import pixie.clear.todo.ui.home.HomeActivity

/** Told of the focus timer's ticks, start, stop and errors (and, as a FocusStateListener, its state). */
interface TimerNotifier : FocusStateListener {
    fun onTick(i: Long) {}

    fun onStart() {}

    fun onStop() {}

    fun onError(str: String) {}

    override fun onStateChanged(state: FocusState) {}

    companion object {
        /** Kind 1: keeps the home screen's focus button in step with the timer. */
        operator fun invoke(activity: HomeActivity, kind: Int): TimerNotifier = HomeFocusListener(activity)
    }
}

/** Redraws the home bottom bar's focus button on every tick and state change. */
class HomeFocusListener(val activity: HomeActivity) : TimerNotifier {
    override fun onTick(i: Long) {
        activity.updateFocusActionView()
    }

    override fun onStateChanged(state: FocusState) {
        activity.updateFocusActionView()
    }
}
