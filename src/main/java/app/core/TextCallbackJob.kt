package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine TaskLambda kind 0 launches after a new message text is stored: hands text to
 * callback. continuation is the caller's, unused; kind 0 is the only kind.
 */
class TextCallbackJob(
    @JvmField val text: String,
    @JvmField val callback: TextCallback,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onText(text)
    }
}
