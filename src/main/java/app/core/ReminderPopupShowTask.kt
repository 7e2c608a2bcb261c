package app.core

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the reminder popup by its anchor (launched on the main dispatcher). */
class ReminderPopupShowTask(
    private val popup: TaskReminderPopup,
    private val anchor: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        popup.show(anchor)
    }
}
