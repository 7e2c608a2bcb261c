// Stands in for Firebase In-App Messaging's metrics pipeline (firebase-inappmessaging is not served) and the RxJava
// operators it is built from: the steps are that library's, so the pipeline is held as built, in plain holders with
// only the members the app calls, and not run on RxJava 2 (which is served and in the build).
package app.core

/** A step of the metrics stream. */
interface SourceObservable {
    fun asFlowable(): FlowableSource = FlowableSource.of(this)

    fun toSource(): FlowableSource = asFlowable()
}

/** A value source of the metrics stream. */
interface FlowableSource {
    fun orElse(other: FlowableSource): FlowableSource = FallbackSource(this, other)

    /** Delivers this source's result to [observer]; the steps held as built are not run. */
    fun subscribe(observer: Subscriber) {
        throw UnsupportedOperationException("This in-app messaging step is held as built and not run: " + this)
    }

    companion object {
        @JvmStatic
        fun of(value: Any?): FlowableSource = JustSource(value)
    }
}

/** A source that holds a value: Maybe.just's (JustSource, the lowered elevation animator's interactions Payload,
 * TopSource and SourceBase), or SourceWrapper's, the SourceBase it wraps. */
interface ValueSource {
    companion object {
        operator fun invoke(value: Any?): ValueSource = JustSource(value)
    }
}

/** The value a source holds (Java implementers such as SourceWrapper hold it in their field `value`). */
val ValueSource.value: Any?
    get() = when (this) {
        is JustSource -> value
        is SourceWrapper -> value
        else -> null
    }

/** Maybe.just: the value at once. Open, as the lowered elevation animator's interactions (Payload, TopSource,
 * SourceBase) are ValueSources too. */
open class JustSource(@JvmField val value: Any?) : ValueSource, FlowableSource {
    override fun subscribe(observer: Subscriber) {
        observer.onSubscribe(SubscriptionFlag())
        observer.onSuccess(value)
    }
}

/** Maybe.switchIfEmpty: the source's result, or the fallback's when the source completes empty. */
class FallbackSource(@JvmField val source: FlowableSource, @JvmField val fallback: FlowableSource) : FlowableSource {
    override fun subscribe(observer: Subscriber) {
        source.subscribe(object : ResultObserver(observer, null) {
            override fun onComplete() {
                fallback.subscribe(ResultObserver(observer, null))
            }
        })
    }
}

/** Combines steps ([mode] 0: several in order, 1: one call, 3: one step ignoring its value). */
class ObservableOperator(@JvmField val source: Any?, @JvmField val mode: Int) : SourceObservable

class FlatMapOperator(@JvmField val source: FlowableSource, @JvmField val mapper: Any?, @JvmField val mode: Int) : FlowableSource {
    /** Subscribes with no observer (RxJava's subscribe()): the step is held as built, so nothing runs. */
    fun subscribe() {
    }
}

class TimeoutOperator(@JvmField val source: FlowableSource, @JvmField val onError: Any?, @JvmField val onComplete: Any?) {
    fun withFallback(fallback: Any?): SourceObservable = ObservableOperator(this, 1)
}

class PeekOperator(@JvmField val source: FlowableSource, @JvmField val onSuccess: Any?, @JvmField val onComplete: Any?) : FlowableSource

class ResumeOperator(@JvmField val source: FlowableSource, @JvmField val onError: Any?, @JvmField val mode: Int) : FlowableSource

class CallableSource(@JvmField val callable: Any?) : FlowableSource {
    /** The merged callable's kind (PurchaseHandler's Completable.fromCallable is 2). */
    @JvmField
    var kind: Int = 0

    constructor(callable: Any?, kind: Int) : this(callable) {
        this.kind = kind
    }

    /** Runs [next] after this (Completable.andThen). */
    fun then(next: Any?): ChainedSource = ChainedSource(this, next, null)
}

/**
 * A numbered call with up to two captured values. As a task's completion listener, id 7 finishes the intent [second]
 * of the service [first] (firebase-messaging's EnhancedIntentService). As a mapper of the campaign chains
 * (PurchaseHandler's) it is held as built.
 */
class ActionCall(@JvmField val id: Int, @JvmField val first: Any?, @JvmField val second: Any?) : HeldStep(),
    com.google.android.gms.tasks.OnCompleteListener<Any?> {
    override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) {
        if (id == 7) {
            (first as EnhancedIntentService).finish(second as android.content.Intent?)
        }
    }
}

class ActionCall2(@JvmField val id: Int)

class IndexedAction(@JvmField val id: Int)

/** A metrics call made for a holder ([action] 0: dismissal, 2: finish, 3: impression, else a click action). */
class ThrottleCallback(@JvmField val holder: Any?, @JvmField val action: Any?)

class TaskResultConsumer(@JvmField val completion: Any?)

class TaskCallback(@JvmField val completion: Any?, @JvmField val id: Int)

class EmptyObserver

class SubscribeOnObserver(@JvmField val observer: EmptyObserver) {
    @JvmField
    var slot: Any? = TaskSlot()
}

class TaskSlot {
    @JvmField
    var value: Any? = null
}

class SubscribeTask(@JvmField val id: Int, @JvmField val observer: SubscribeOnObserver, @JvmField val source: FlowableSource) : Runnable {
    override fun run() {}
}

object DisposableSlots {
    @JvmStatic
    fun set(observer: EmptyObserver, value: Any?) {}

    @JvmStatic
    fun replace(slot: TaskSlot, value: Any?) {
        slot.value = value
    }
}

/** Runs the metrics tasks. */
interface WorkScheduler {
    fun schedule(task: Runnable): Any?
}

object ErrorChecks {
    @JvmStatic
    fun throwIfFatal(e: Throwable) {
        if (e is VirtualMachineError || e is LinkageError) throw e
    }
}

object CursorUtil {
    /** Compose's addLayoutNodeChildren (FocusRequester's walk): pushes the head node of each child layout node of [node]. */
    @JvmStatic
    fun addChildren(vector: ItemVector<Any?>, node: androidx.compose.ui.Modifier.Node) = addLayoutNodeChildren(vector, node)

    /** Compose's pop of a node walk's stack: its last node taken off, or null when there is none. */
    @JvmStatic
    fun pop(vector: ItemVector<*>?): BaseSettableValue? =
        if (vector == null || vector.size == 0) null else vector.removeAt(vector.size - 1) as BaseSettableValue

    /** Compose's requireCoordinator: the coordinator that [node] (a Modifier.Node) draws in. */
    @JvmStatic
    fun requireCoordinator(node: Any, kind: Int): NodeCoordinator =
        NodeChain.coordinator(node as androidx.compose.ui.Modifier.Node)

    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)

    /** Lifecycle's JvmViewModelProviders.createViewModel (internal): NewInstanceFactory's no-argument construction. */
    @JvmStatic
    fun <T : androidx.lifecycle.ViewModel> createViewModel(modelClass: Class<T>): T =
        androidx.lifecycle.ViewModelProvider.NewInstanceFactory().create(modelClass)

    /** Kotlin's setOf(element): a set of the one element. */
    @JvmStatic
    fun <T> setOf(element: T): Set<T> = kotlin.collections.setOf(element)

    /** Compose ui-graphics' Path(): a new empty path. */
    @JvmStatic
    fun newPath(): PathBuilder = PathBuilder(android.graphics.Path())

    /** Room's getColumnIndexOrThrow: the column's index in the statement's result, or an error when it has none. */
    @JvmStatic
    fun columnIndex(statement: androidx.sqlite.SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(statement, name)
}

object DebugTrace {
    @JvmStatic
    fun markStarted() {}
}

/** The impression record sent to the metrics logger. */
open class ProtoMessage {
    @JvmField
    var timestamp: Long = 0L

    @JvmField
    var sku: String? = null

    /** Its wire form, as protobuf lite writes a message: timestamp as field 1 and sku as field 2, each when set. */
    open fun writeTo(output: ProtoWriter) {
        if (timestamp != 0L) output.stream.writeInt64(1, timestamp)
        sku?.let { output.stream.writeString(2, it) }
    }

    open fun getSerializedSize(): Int =
        (if (timestamp != 0L) com.google.protobuf.CodedOutputStream.computeInt64Size(1, timestamp) else 0) +
            (sku?.let { com.google.protobuf.CodedOutputStream.computeStringSize(2, it) } ?: 0)

    class Builder {
        @JvmField
        val instance: Any = ProtoMessage()

        fun clear() {}

        fun build(): Any = instance
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun setTimestamp(message: ProtoMessage, value: Long) {
            message.timestamp = value
        }

        @JvmStatic
        fun setSku(message: ProtoMessage, value: String) {
            message.sku = value
        }
    }
}

interface PurchaseSource {
    fun read(): FlowableSource

    /** The stored impressions (PurchaseHandler's name for read). */
    fun load(): FlowableSource = read()

    companion object {
        @JvmField
        val DEFAULT_VALUE: Any = Any()

        /** The empty impression list a missing store gives. */
        @JvmField
        val DEFAULT: EmptyAction = EmptyAction.defaultInstance()
    }
}

abstract class ForegroundPurchaseSource : TaskOwner() {
    abstract fun read(): FlowableSource

    companion object {
        @JvmField
        val DEFAULT_VALUE: Any = Any()
    }
}

/** The cache's staleness limits: a record older than maxAge (ms) or below minVersion is stale. */
open class PurchaseListener(@JvmField val maxAge: Long, @JvmField val minVersion: Long)

interface NetworkStatus {
    fun isOnline(): Boolean

    fun isAvailable(): Boolean = isOnline()
}

class MessageMetadata(@JvmField val id: Any?, @JvmField val debug: Boolean)

interface ViewState {
    val metadata: MessageMetadata
}

interface MetricsConfig {
    val scheduler: WorkScheduler
}

interface WallClock

interface PremiumStore
