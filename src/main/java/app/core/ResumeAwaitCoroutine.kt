@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core

class ResumeAwaitCoroutine(
    private val source: androidx.compose.ui.platform.AndroidComposeView
) {
    /**
     * Suspends the caller until the shared resume signal reports a resume.
     */
    suspend fun run() {
        source.boundsUpdatesContentCaptureEventLoop()
    }
}
