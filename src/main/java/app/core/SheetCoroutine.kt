package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Loads the sheet's sub-tasks in the background and shows them on the main thread. */
class SheetCoroutine(
    private val sheet: TaskCreateSheet,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = sheet.loadSubTasks()
        withContext(Dispatchers.Main) {
            sheet.onItemsLoaded(data)
        }
    }
}
