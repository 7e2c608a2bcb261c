package app.core

/** Posted once the focus-music list is attached: brings the selected track into view (kind 9). */
class IndexedRunnable(private val popup: FocusBgmPopup, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        if (popup.selectedIndex >= 0) {
            popup.binding.focusBgmRecycler.scrollToPosition(popup.selectedIndex)
        }
    }
}
