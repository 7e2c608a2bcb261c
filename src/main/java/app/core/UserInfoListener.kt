package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import pixie.clear.todo.ui.board.AiBoardLevel

/**
 * A user registered with NetworkChangeReceiver: UserInfoSyncCoroutine hands each new info from the
 * AI server to its provider.
 */
class UserInfoListener(@JvmField val provider: UserIdProvider)

/** After the user's info changed, on the main thread: the AI-board level is worked out again. */
class UserInfoMainTask(
    val provider: UserIdProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AiBoardLevel.UpdateAiBoardLevel(AppContext.get())
    }
}
