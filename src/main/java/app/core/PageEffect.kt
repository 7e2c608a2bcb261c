package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Records how far the month pager's page moved since its last run (as PageCountReporter does for weeks). */
class PageEffect(
    @JvmField val monthState: StateFlowHolder,
    @JvmField val lastPage: MutableIntState,
    @JvmField val delta: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = monthState.pager.currentPage
        delta.value = page - lastPage.intValue
        lastPage.intValue = page
    }
}
