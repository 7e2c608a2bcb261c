package app.core

import kotlinx.coroutines.CoroutineScope
import pixie.clear.todo.ui.home.HomeActivity
import kotlin.coroutines.Continuation

class HomeActivityJob(
    val source: BillingRepository,
    val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Collects the repository's premium state into the home screen for as long as the activity's
     * scope lives.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = source
        val collector = StateFlowHolder(activity, 7)
        // Collecting the state never completes normally
        repository.vipState.collect(collector)
    }
}
