// kotlinx.coroutines' CoroutineDispatcher under a shrunk name: S is its dispatch(context, block), handed each
// dispatch with the context seen as an IB.
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

abstract class KB : CoroutineDispatcher() {
    abstract fun S(context: IB, runnable: Runnable)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        S(context as? IB ?: ContextView(context), block)
    }

    private class ContextView(context: CoroutineContext) : IB, CoroutineContext by context
}
