// Stands in for Compose runtime's Recomposer internals that the first commit's copies of its frame loop
// (PendingWorkFlusher: runRecomposeAndApplyChanges) and run loop (RecomposerRunner: recompositionRunner) name:
// the Recomposer's private state reached by its real names through PrivateFields, the frame clock, the scatter sets,
// and the snapshot apply-observer registry.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE"
)

package app.core

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MovableContentState
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** The parent frame clock the loop waits on. */
typealias FrameTicker = MonotonicFrameClock
typealias FrameClockSource = MonotonicFrameClock

/** Waits for the next frame and runs [onFrame] in it (withFrameNanos). */
suspend fun <R> FrameTicker.awaitTick(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

/** mutableScatterSetOf(): the loop's sets of values and compositions. */
typealias SlotSet = MutableScatterSet<Any>

val SlotSet.elements: Array<Any?> get() = PrivateFields.get(this, ScatterSet::class.java, "elements") as Array<Any?>
val SlotSet.metadata: LongArray get() = PrivateFields.get(this, ScatterSet::class.java, "metadata") as LongArray

/** wrapIntoSet(): the set seen as a read-only Set. */
fun SlotSetView(set: SlotSet): Set<Any> = set.asSet()

/** MovableContentStateReference (an opt-in internal Compose type, so held as Any). */
typealias PendingReference = Any
typealias RecomposerState = Recomposer.State

private val recomposerClass = Recomposer::class.java

private fun SyncBuffer.call(name: String, types: Array<Class<*>> = arrayOf(), vararg args: Any?): Any? =
    PrivateFields.call(this, recomposerClass, name, types, *args)

/** stateLock. */
val SyncBuffer.lock: Any get() = PrivateFields.get(this, recomposerClass, "stateLock")
val SyncBuffer.stateLock: Any get() = lock
val SyncBuffer.closeCause: Throwable? get() = PrivateFields.get(this, recomposerClass, "closeCause") as Throwable?
val SyncBuffer.stateFlow: MutableStateFlow<RecomposerState> get() = PrivateFields.get(this, recomposerClass, "_state") as MutableStateFlow<RecomposerState>
var SyncBuffer.runnerJob: Job?
    get() = PrivateFields.get(this, recomposerClass, "runnerJob") as Job?
    set(value) = PrivateFields.set(this, recomposerClass, "runnerJob", value)
var SyncBuffer.workContinuation: CancellableContinuation<Unit>?
    get() = PrivateFields.get(this, recomposerClass, "workContinuation") as CancellableContinuation<Unit>?
    set(value) = PrivateFields.set(this, recomposerClass, "workContinuation", value)
val SyncBuffer.recomposerInfo: Any get() = PrivateFields.get(this, recomposerClass, "recomposerInfo")

/** compositionValuesRemoved: movable content removed and waiting to be inserted elsewhere. */
val SyncBuffer.awaitingInsert: MutableMap<Any, List<PendingReference>>
    get() = PrivateFields.get(this, recomposerClass, "compositionValuesRemoved") as MutableMap<Any, List<PendingReference>>

/** MovableContentState (an opt-in internal Compose type, so held as Any). */
typealias ReleasedState = Any

/** compositionValueStatesAvailable: the state each removed reference left behind. */
val SyncBuffer.releasedStates: MutableMap<PendingReference, ReleasedState?>
    get() = PrivateFields.get(this, recomposerClass, "compositionValueStatesAvailable") as MutableMap<PendingReference, ReleasedState?>

/** reference.composition.disposeUnusedMovableContent(state): disposes a state that no insert took. */
@OptIn(InternalComposeApi::class)
fun SyncBuffer.disposeUnused(reference: PendingReference, state: ReleasedState) =
    (reference as MovableContentStateReference).composition.disposeUnusedMovableContent(state as MovableContentState)

/** compositionValuesAwaitingInsert. */
val SyncBuffer.pendingInserts: MutableList<Any>
    get() = PrivateFields.get(this, recomposerClass, "compositionValuesAwaitingInsert") as MutableList<Any>

/** The Recomposer's state, as the frame clock's new-awaiter callback checks it. */
typealias SyncPhase = Recomposer.State

val SyncBuffer.phase: MutableStateFlow<RecomposerState> get() = stateFlow

/** deriveStateLocked(): the work continuation to resume, if any. */
fun SyncBuffer.takeAwaiter(): CancellableContinuation<Unit>? = call("deriveStateLocked") as CancellableContinuation<Unit>?

/** hasSchedulingWork. */
fun SyncBuffer.hasPendingWork(): Boolean = call("getHasSchedulingWork") as Boolean

/** deriveStateLocked(). */
fun SyncBuffer.updateState() {
    call("deriveStateLocked")
}

/** knownCompositions. */
fun SyncBuffer.knownCompositions(): List<ControlledComposition> = call("getKnownCompositions") as List<ControlledComposition>

/** recordFailedCompositionLocked(composition). */
fun SyncBuffer.unregister(item: BufferedItem) {
    call("recordFailedCompositionLocked", arrayOf(ControlledComposition::class.java), item)
}

/** recordComposerModifications(): true when there is frame work to do. */
fun Recomposer.Companion.shouldProcessFrame(owner: SyncBuffer): Boolean = owner.call("recordComposerModifications") as Boolean

/** _runningRecomposers (the public runningRecomposers is its read-only view). */
val Recomposer.Companion.mutableRunningRecomposers: MutableStateFlow<Any?>
    get() = PrivateFields.get(null, recomposerClass, "_runningRecomposers") as MutableStateFlow<Any?>

/** The frame body of runRecomposeAndApplyChanges: the Recomposer's own lambda over the loop's lists and sets. */
class FrameStep(
    owner: SyncBuffer, changedSet: SlotSet, doneSet: SlotSet, workList: MutableList<Any>, insertList: MutableList<Any>,
    lateSet: SlotSet, applyList: MutableList<BufferedItem>, completeSet: SlotSet, changedView: Set<*>
) : (Long) -> Unit {
    private val body: (Long) -> Unit = Class.forName("androidx.compose.runtime.Recomposer\$runRecomposeAndApplyChanges\$2\$1")
        .declaredConstructors.single().let {
            it.isAccessible = true
            it.newInstance(owner, changedSet, doneSet, workList, insertList, lateSet, applyList, completeSet, changedView)
        } as (Long) -> Unit

    override fun invoke(frameTime: Long) = body(frameTime)
}

/** recompositionRunner's apply observer: records changed state objects and wakes the loop. */
class RecomposerCallback(handle: SyncBuffer, kind: Int) : (Set<Any>, Snapshot) -> Unit {
    private val observer: (Set<Any>, Snapshot) -> Unit =
        Class.forName("androidx.compose.runtime.Recomposer\$recompositionRunner\$2\$unregisterApplyObserver\$1")
            .declaredConstructors.single().let {
                it.isAccessible = true
                it.newInstance(handle)
            } as (Set<Any>, Snapshot) -> Unit

    override fun invoke(changed: Set<Any>, snapshot: Snapshot) = observer(changed, snapshot)
}

/** The snapshot system's global apply observers (SnapshotKt's lock and applyObservers). */
object SnapshotRegistry {
    private val snapshotKt = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    val lock: Any get() = PrivateFields.get(null, snapshotKt, "lock")

    var applyObservers: List<(Set<Any>, Snapshot) -> Unit>
        get() = PrivateFields.get(null, snapshotKt, "applyObservers") as List<(Set<Any>, Snapshot) -> Unit>
        set(value) = PrivateFields.set(null, snapshotKt, "applyObservers", value)

    /** advanceGlobalSnapshot(block). */
    fun advanceGlobal(block: (Any?) -> Unit) {
        PrivateFields.call(null, snapshotKt, "advanceGlobalSnapshot", arrayOf(Function1::class.java), block)
    }
}

object SnapshotActions {
    @JvmField
    val NONE: (Any?) -> Unit = {}
}

/** Snapshot.registerApplyObserver's handle: dispose() removes the observer. */
class ObserverHandle(private val observer: (Set<Any>, Snapshot) -> Unit) {
    fun dispose() {
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers - observer
        }
    }
}

/** The running recomposers' ordered set, its links and end marker. */
typealias OrderedPersistentSet = PersistentOrderedSet<Any?>
typealias LinkNode = Links

val OrderedPersistentSet.links: PersistentHashMap<Any?, Links> get() = hashMap
val OrderedPersistentSet.first: Any? get() = firstElement
val OrderedPersistentSet.last: Any? get() = lastElement

object ChainMarkers {
    @JvmField
    val END: Any = EndOfChain
}

object ScopeBuilders {
    /** kotlinx's NULL surrogate of a state flow. */
    @JvmField
    val NULL_SLOT: Any = PrivateFields.get(null, Class.forName("kotlinx.coroutines.flow.internal.NullSurrogateKt"), "NULL")

    /** coroutineScope(block). */
    suspend fun runScoped(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
}

/** recompositionRunner's scoped body: runs the loop over the parent frame clock. */
class RunnerBody(
    private val loop: PendingWorkFlusher,
    private val frameClock: FrameClockSource,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loop(frameClock)
}

object RunningRecomposers {
    /** Recomposer.Companion.removeRunning(info). */
    fun remove(info: Any) {
        PrivateFields.call(
            Recomposer.Companion, Recomposer.Companion::class.java, "removeRunning",
            arrayOf(Class.forName("androidx.compose.runtime.Recomposer\$RecomposerInfoImpl")), info
        )
    }
}
