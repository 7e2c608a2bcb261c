@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core

class ReadyWaiter(
    private val owner: androidx.compose.ui.platform.AndroidComposeView
) {
    suspend fun run() {
        // Only suspends on the host's ready signal; no result is returned.
        owner.boundsUpdatesAccessibilityEventLoop()
    }
}
