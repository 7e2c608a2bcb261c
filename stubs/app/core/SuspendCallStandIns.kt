// Small stand-ins for the receivers that some app.core suspend bodies of library copies call: a loader, a host
// whose scheduler waits, an interception coroutine, an event handler with its callback, scope and target, and a
// suspend executor with the runner it is handed.
package app.core

/**
 * Something loaded in a suspend call (AwaitFutureCoroutine, LoaderCoroutine); also the gesture scope that a timed
 * gesture action hands to its block (TimedActionContinuation, no member called), and a holder of a ready flag and
 * the callback told once it is set (StateResetContinuation), and the loader DeferredRunnable runs its two steps on.
 */
abstract class Loader {
    @JvmField
    var ready: Boolean = false

    @JvmField
    var callback: ResultCallback? = null

    /** DeferredRunnable's two steps: whether a load has begun, the scheduler that loads and the request it loads. */
    @JvmField
    var loaded: Boolean = false

    @JvmField
    var scheduler: Scheduler? = null

    @JvmField
    var request: ArgumentTriple? = null

    abstract suspend fun load()

    /** Waits for the gesture to end (VelocityCollector); true when it completed. */
    abstract suspend fun awaitResult(): Boolean
}

/** The scheduler of an ActionHost: waits the given time. */
class DelayScheduler {
    suspend fun awaitDelay(millis: Long) = kotlinx.coroutines.delay(millis)
}

/** A host whose scheduler DelayedActionCoroutine waits on. */
class ActionHost(@JvmField val scheduler: DelayScheduler)

/** A coroutine that runs an interceptor (CallbackCoroutine). */
interface InterceptionCoroutine {
    suspend fun intercept(interceptor: Interceptor)
}

/**
 * The scope EventForwarder forwards from: a scroll scope (Compose foundation's ScrollScope), as the lowered fling
 * body scrolls by it; also Compose foundation's NestedScrollScope that FlingContinuation's animation scrolls
 * (StepLambda): that scrollBy takes and gives a packed Offset.
 */
interface ProgressScope : androidx.compose.foundation.gestures.ScrollScope {
    fun scrollBy(offset: Long, source: Int): Long
}

/**
 * The target EventForwarder forwards to (no member of it is read); also Compose foundation's ScrollingLogic as
 * FlingContinuation and StepLambda use it: an Offset (packed) along the scroll axis as a float and back, and a
 * delta reversed when the scroll is.
 */
interface EventTarget {
    fun toFloat(offset: Long): Float

    fun toOffset(value: Float): Long

    fun reverseIfNeeded(value: Float): Float
}

/** What EventForwarder hands its handler: a kind with the scope and the target. */
class CompositeCallback(@JvmField val kind: Int, @JvmField val scope: ProgressScope, @JvmField val target: EventTarget)

/** The handler EventForwarder (a CompositeCallback) and Processor.processState (a TargetedEvent) call: a suspend (Any) -> Unit. */
fun interface ActionHandler2 {
    suspend operator fun invoke(callback: Any)
}

/** The runner reminderRunCoroutine hands its executor: the completion, the block and the executor. */
class DispatcherRunner(@JvmField val completion: Any?, @JvmField val block: suspend () -> Any?, @JvmField val scope: SuspendExecutor)

/** Runs a DispatcherRunner (reminderRunCoroutine). */
interface SuspendExecutor {
    suspend fun execute(flag: Boolean, runner: DispatcherRunner): Any?
}
