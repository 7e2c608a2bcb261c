package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import pixie.clear.todo.ui.home.HomeActivity
import kotlin.coroutines.Continuation

/**
 * The first load of the home screen: the boards are read once (the databases open, and are
 * seeded on the first run), then the next resume may ask about notifications.
 */
class LoadTasksJob(
    val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppContext.get().getServices().getBoardsLiveData().first()
        activity.needsInitialLoad = true
    }
}
