package app.core

class ResumeAwaitCoroutine(
    private val source: ViewModelHolder
) {
    /**
     * Suspends the caller until the shared resume signal reports a resume.
     */
    suspend fun run() {
        source.services.resumeSignal.suspendUntilResumed()
    }
}
