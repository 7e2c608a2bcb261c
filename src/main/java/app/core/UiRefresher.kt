package app.core

/** Tells the screen that registered itself to refresh, after NavigationEventHandler has navigated. */
object UiRefresher {
    /** The screen's refresh; none when no screen registered. */
    @JvmStatic
    var onRefresh: (() -> Unit)? = null

    @JvmStatic
    fun refresh() {
        onRefresh?.invoke()
    }
}
