package app.core

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.structuralEqualityPolicy

/** The composition that owns a [ScopeState]. */
interface BufferedItem {
    /** Set once the composition has released scopes. */
    var scopesReleased: Boolean

    /** Invalidates [scope] for [instance]; 0 when the composition ignores it. */
    fun invalidate(scope: ScopeState, instance: Any?): Int

    /** Drops the changes a failed frame recorded (ControlledComposition.abandonChanges, PendingWorkFlusher). */
    fun dispose()

    /** Marks recorded changes applied (ControlledComposition.changesApplied, PendingWorkFlusher). */
    fun rollback()
}

/** The values a scope read, with the token of the composition pass that read each one. */
class ReadObserver {
    @JvmField
    val instances = MutableObjectIntMap<Any>()
}

/** The derived states a scope read, with the value each had when read. */
class SnapshotRecord {
    @JvmField
    val values = MutableScatterMap<Any, Any?>()

    fun valueFor(derivedState: Any): Any? = values[derivedState]
}

/** The mutation policies used when a state names none. */
object DefaultPolicies {
    @JvmField
    val standard: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
