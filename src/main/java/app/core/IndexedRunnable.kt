package app.core

/**
 * Posted once the focus-music list is attached: brings the selected track into view (kind 9). Made by the copy of
 * androidx's ProcessLifecycleOwner (kind 28), it is its delayed pause: with no activity resumed the process is
 * paused, then stopped when none is started either.
 */
class IndexedRunnable(private val target: Any, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        if (target is ProcessLifecycleOwner) {
            if (target.resumedCount == 0) {
                target.resumePending = true
                target.registry.handleEvent(LifecycleEvent.ON_PAUSE)
            }
            if (target.startedCount == 0 && target.resumePending) {
                target.registry.handleEvent(LifecycleEvent.ON_STOP)
                target.pausePending = true
            }
            return
        }
        val popup = target as FocusBgmPopup
        if (popup.selectedIndex >= 0) {
            popup.binding.focusBgmRecycler.scrollToPosition(popup.selectedIndex)
        }
    }
}
