package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Once the sheet's view exists: its date text and buttons follow the task. */
class ViewCreatedCoroutine(
    private val sheet: TaskCreateSheet,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.updateDateText()
        sheet.updateButtonsEnabled()
    }
}
