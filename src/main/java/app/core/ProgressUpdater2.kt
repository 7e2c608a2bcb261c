/*
 * Sets the holder's fraction to the calculator's starting progress for the range, then runs the
 * holder with an action and a callback built from the same owner, range and job.
 */
package app.core

import kotlinx.coroutines.Job

class ProgressUpdater2(
    private val progress: ProgressHolder,
    private val owner: ProgressCalculator,
    private val range: DateRange,
    private val job: Job
) {
    suspend fun edit(scope: ProgressScope) {
        val initialProgress = ProgressCalculator.initialProgress(owner, range)
        progress.fraction = initialProgress

        progress.execute(
            ProgressAction(owner, job, scope, 3),
            ProgressCallback(owner, progress, range, 3)
        )
    }
}
