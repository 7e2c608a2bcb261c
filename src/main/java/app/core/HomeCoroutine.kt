package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pixie.clear.todo.ui.home.HomeActivity

/** After a reminder was set: asks for the notification permission or switch when they are off. */
class HomeCoroutine(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.promptNotificationPermission()
    }
}
