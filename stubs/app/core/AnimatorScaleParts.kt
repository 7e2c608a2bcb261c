// Stands in for the kotlinx.coroutines and androidx pieces that AnimatorScaleCache (a copy of Compose ui's
// animator-duration-scale flow, getAnimatorDurationScale) names under shrunk names: the conflated channel the
// settings observer signals (ChannelFactory.createChannel, ScaleChannel), HandlerCompat.createAsync (HandlerUtils),
// the observer (ScaleEmitter), MainScope()'s SupervisorJob, Dispatchers and context (ContinuationUtils.createJob,
// JavaExecutors, DispatcherBase, CoroutineContextImpl, ScopeImpl) and Flow.stateIn (RndInstall). Each hands on to
// the served library.
package app.core

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/** A channel of change signals (kotlinx's Channel), received as the watcher's EventChannel. */
class ScaleChannel(@JvmField val channel: Channel<Any?>) : EventChannel {
    override suspend fun receive(): Any? = channel.receive()
}

object ChannelFactory {
    /** kotlinx's Channel(capacity) (-1: CONFLATED); mask and onUndeliveredElement are the defaults' leftovers. */
    @JvmStatic
    fun createChannel(capacity: Int, mask: Int, onUndeliveredElement: Any?): ScaleChannel = ScaleChannel(Channel(capacity))
}

object HandlerUtils {
    /** androidx's HandlerCompat.createAsync. */
    @JvmStatic
    fun createHandler(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}

/** The settings observer: each change is a signal on [channel]. */
class ScaleEmitter(private val channel: ScaleChannel, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        channel.channel.trySend(Unit)
    }
}

/** A coroutine dispatcher (kotlinx's CoroutineDispatcher). */
class DispatcherBase(@JvmField val dispatcher: CoroutineDispatcher)

object JavaExecutors {
    /** kotlinx's Dispatchers.Default. */
    @JvmField
    val dispatcher = DispatcherBase(Dispatchers.Default)
}

/** A coroutine context (kotlin's CoroutineContext). */
class CoroutineContextImpl(@JvmField val context: CoroutineContext)

/** kotlinx's CoroutineScope(context). */
class ScopeImpl(context: CoroutineContextImpl) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context.context
}

/** A SupervisorJob as the JobHandle the copies cancel and join. */
class SupervisorJobHandle : JobHandle {
    @JvmField
    val job: Job = SupervisorJob()

    override fun cancel(cause: java.util.concurrent.CancellationException?) = job.cancel(cause)

    override fun join(cont: Continuation2): Any? {
        val block: suspend () -> Unit = { job.join() }
        return block.startCoroutineUninterceptedOrReturn(cont)
    }
}

/**
 * A flow's collector as the lowered flow bodies take it (as a Continuation2, whose emit hands on to the collector).
 * It is never resumed.
 */
class CollectorContinuation(private val collector: FlowCollector<Any?>) : Continuation<Any?>, FlowCollector<Any?> {
    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) = throw UnsupportedOperationException("a flow collector is not resumed")

    override suspend fun emit(value: Any?) = collector.emit(value)
}

object RndInstall {
    /** kotlinx's Flow.stateIn(scope, SharingStarted.WhileSubscribed(), initial) over the SafeCollector flow. */
    @JvmStatic
    fun stateIn(source: SafeCollector, scope: CoroutineScope, started: WhileSubscribedStrategy, initial: Float): StateFlow<Any?> =
        flow<Any?> { source.intercept(CollectorContinuation(this)) }.stateIn(scope, SharingStarted.WhileSubscribed(), initial)
}
