// Small working stand-ins for the owner of a flow and the collector that hands the flow's values back to it,
// as scopeLauncher (ScopeLauncher.kt) names them; kotlinx.coroutines' Flow and FlowCollector do the work.
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Owns a flow ([source]) and takes the values collected from it. */
interface FlowSourceOwner {
    val source: Flow<Any?>

    /** Takes one value of [source]; [id] tells which collector of the owner collected it. */
    suspend fun receive(id: Int, value: Any?)
}

/** Collects an owner's flow: each value goes to the owner, marked with this collector's [id]. */
class OwnerCollector(@JvmField val owner: FlowSourceOwner, @JvmField val id: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.receive(id, value)
    }
}
