// androidx.lifecycle's repeatOnLifecycle pieces under the shrunk names its copy (RepeatOnLifecycleCoroutine) uses:
// the scope and job (kotlinx.coroutines'), the lifecycle it watches (the real Lifecycle, its state as LifecycleState),
// the mutex, and the observer that starts the block at the start event, cancels it at the cancel event and ends the
// wait when the lifecycle is destroyed, as repeatOnLifecycle's own observer does.
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

typealias WorkJob = Job

typealias LifecycleWatcher = LifecycleEventObserver

/** A lifecycle that observers are added to and removed from. */
interface LifecycleSource {
    fun addObserver(observer: LifecycleWatcher)

    fun removeObserver(observer: LifecycleWatcher)
}

/** The real Lifecycle, with its current state. */
class TrackedLifecycle(@JvmField val lifecycle: Lifecycle) : LifecycleSource {
    val currentState: LifecycleState
        get() = LifecycleState.values()[lifecycle.currentState.ordinal]

    override fun addObserver(observer: LifecycleWatcher) = lifecycle.addObserver(observer)

    override fun removeObserver(observer: LifecycleWatcher) = lifecycle.removeObserver(observer)
}

object Locks {
    fun create(): Mutex = Mutex()
}

class RepeatObserver(
    private val startEvent: LifecycleEvent?,
    private val launchedJob: ValueRef,
    private val scope: WorkScope,
    private val cancelEvent: LifecycleEvent?,
    private val cont: CancellableContinuation<Unit>,
    private val mutex: Mutex,
    private val block: suspend WorkScope.() -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val received = LifecycleEvent.of(event)
        if (received == startEvent) {
            launchedJob.value = scope.launch { mutex.withLock { coroutineScope { block() } } }
            return
        }
        if (received == cancelEvent) {
            (launchedJob.value as Job?)?.cancel()
            launchedJob.value = null
        }
        if (received == LifecycleEvent.ON_DESTROY) {
            cont.resume(Unit)
        }
    }
}

/** Lifecycle.State as ScopedFlowCoroutine names it: the same enum as LifecycleState. */
typealias ij0 = LifecycleState

/**
 * repeatOnLifecycle's inner block under its shrunk name (RN0, the lowered lambda; completion is the lowered
 * continuation slot): run in withContext, it runs the copy of that block, RepeatOnLifecycleCoroutine, on the lifecycle,
 * launching [block] in [scope].
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RN0(
    lifecycle: kj0,
    state: ij0,
    scope: WorkScope,
    block: suspend WorkScope.() -> Unit,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend WorkScope.() -> Unit = {
    RepeatOnLifecycleCoroutine(TrackedLifecycle(lifecycle), state, scope, block).run()
}
