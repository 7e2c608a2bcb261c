package app.core

/** The scope the effects of a composable run in. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope

/** A value read by a snapshot flow. */
fun interface SourceState {
    fun read(): Any?
}

/** Reads [source] for a snapshot flow. */
class StateReader(@JvmField val source: SourceState, @JvmField val id: Int) : () -> Any? {
    override fun invoke(): Any? = source.read()
}

/** Text layout side of a text field collector. */
interface BoardRepository

/** Value side of a text field collector; as ScaledTimeSource's source, the time it measures. */
interface ComposeSlot {
    fun measure(monotonic: Boolean): Long

    /** The legacy text field's selection manager as its focus listener uses it: deselect(position) (null: no position). */
    fun update(position: Any?)

    /** Brings the slot up to date after a pointer's time is read (LambdaAction). */
    fun refresh()
}

/** Called when a text field collector stops. */
interface OnFinishedCallback

/** Collects this flow into a collector written in compiled form ([ValueCollector.emit] takes its continuation). */
suspend fun kotlinx.coroutines.flow.Flow<Any?>.collect(collector: ValueCollector) {
    collect { value ->
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> collector.emit(value, cont) }
    }
}
