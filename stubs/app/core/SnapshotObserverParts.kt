// Compose runtime's snapshot-observation helpers as SnapshotObserver.kt (a copy of SnapshotStateObserver's
// ObservedScopeMap) names them: the scope map, the growable vector, the derived-state and state-object views, the
// equivalence policy and the read observation. Each hands on to the runtime where its public API does the work;
// DerivedState's and StateObjectImpl's record members are internal there, so ComputedState and ReadTrackedState are
// the interfaces a state gives them through.
package app.core

import androidx.compose.runtime.snapshots.Snapshot

/** A callback for each value read (Snapshot.observe's readObserver). */
typealias ReadCallback = (Any) -> Unit

/** Compose runtime's StateObject. */
typealias TrackedState = androidx.compose.runtime.snapshots.StateObject

/** Compose runtime's ScopeMap: each key to one scope, or to an ObjectHashSet of scopes; [mask] the default-argument mask. */
class MultiValueMap(@JvmField val mask: Int) {
    @JvmField
    val map = ObjectHashMap()

    fun add(key: Any?, scope: Any?) {
        val value = map.get(key)
        when {
            value == null -> map.set(key, scope)
            value is ObjectHashSet -> value.add(scope)
            value !== scope -> {
                val set = ObjectHashSet()
                set.add(value)
                set.add(scope)
                map.set(key, set)
            }
        }
    }

    fun remove(key: Any?, scope: Any?): Boolean {
        val value = map.get(key) ?: return false
        return when {
            value is ObjectHashSet -> {
                val removed = value.remove(scope)
                if (removed && value.isEmpty) map.remove(key)
                removed
            }
            value == scope -> {
                map.remove(key)
                true
            }
            else -> false
        }
    }

    /** Takes [scope] out of every key's scopes; keys left with none go. */
    fun removeScope(scope: Any?) {
        map.removeIf { _, value ->
            if (value is ObjectHashSet) {
                value.remove(scope)
                value.isEmpty
            } else {
                value === scope
            }
        }
    }
}

/** Compose runtime's MutableVector: [content] grows as elements are added. */
class ObjectVector<T>(@JvmField var content: Array<T?>) {
    var size = 0
        private set

    fun isNotEmpty(): Boolean = size != 0

    fun add(element: T): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(size * 2, 16))
        content[size++] = element
        return true
    }

    fun removeAt(index: Int): T {
        @Suppress("UNCHECKED_CAST")
        val element = content[index] as T
        if (index != size - 1) System.arraycopy(content, index + 1, content, index, size - index - 1)
        size--
        content[size] = null
        return element
    }

    fun clear() {
        for (i in 0 until size) content[i] = null
        size = 0
    }
}

/** Compose runtime's SnapshotMutationPolicy, as a derived state compares values (StatePolicies.DEFAULT_POLICY is the default). */
typealias EquivalencePolicy = androidx.compose.runtime.SnapshotMutationPolicy<Any?>

/** A derived state's record: its value and the state objects it read, each with the snapshot id of the read. */
class ComputedRecord(@JvmField val result: Any?, @JvmField val dependencies: ScopeReads)

/** Compose runtime's DerivedState: its policy (null for the default) and its current record. */
interface ComputedState {
    val policy: EquivalencePolicy?

    fun currentRecord(): ComputedRecord
}

/** Compose runtime's StateObjectImpl read marks: whether a reader kind (a bit) has read the state. */
interface ReadTrackedState {
    fun isReadIn(reader: Int): Boolean

    fun recordReadIn(reader: Int)
}

/** Compose runtime's ScatterSetWrapper: a Set view of [backing]. */
class ScatterSetWrapper(@JvmField val backing: ObjectHashSet) : AbstractSet<Any?>() {
    override val size: Int
        get() = backing.size

    override fun iterator(): Iterator<Any?> = backing.asSet().iterator()
}

/** The snapshot current on this thread (Snapshot.current) and its id. */
class CurrentSnapshot(@JvmField val snapshot: Snapshot) {
    fun id(): Int = snapshot.id
}

object SnapshotUtils {
    /** Snapshot.observe(readObserver, no write observer, block). */
    @JvmStatic
    fun observeReads(readObserver: ReadCallback, block: Action2) {
        Snapshot.observe(readObserver, null) { block.invoke() }
    }
}
