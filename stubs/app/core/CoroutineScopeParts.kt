// Stands in for the pieces of Compose ui-text's FontListFontFamilyTypefaceAdapter scope (CoroutineScopeHolder) under
// the copy's names: DropExceptionHandler (a CoroutineExceptionHandler that drops the error, built on its Key), the
// dispatcher it manages the font cache on, and SupervisorJob(parent).
package app.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** CoroutineExceptionHandler's Key (ErrorCallback.DEFAULT). */
object ErrorCallback {
    @JvmField
    val DEFAULT: CoroutineContext.Key<CoroutineExceptionHandler> = CoroutineExceptionHandler
}

/** A CoroutineExceptionHandler under [key] that drops every error (Compose's DropExceptionHandler). */
class BaseContext(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}

/** A dispatcher that hands on to [dispatcher] (ContextDispatchers.DEFAULT: Dispatchers.Default). */
class ContextDispatcher(private val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
}

object ContextDispatchers {
    @JvmField
    val DEFAULT: ContextDispatcher = ContextDispatcher(Dispatchers.Default)
}

/** SupervisorJob(parent): a job whose children fail alone. */
class ScopeJob(parent: Job?) : CompletableJob by SupervisorJob(parent)
