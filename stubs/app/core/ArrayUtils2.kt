// Stands in for kotlinx.coroutines' Job() and small helpers under a shrunk name.
package app.core

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

object ArrayUtils2 {
    /** Job(). */
    @JvmStatic
    fun newJob(): CompletableJob = Job()

    /** The date pattern of the "task_date_format" setting. */
    @JvmStatic
    fun dateFormatSettings(): UiSettings = UiSettings.current()
}
