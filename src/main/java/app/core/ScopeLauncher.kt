/*
 * Collects the owner's source flow, passing every value to an OwnerCollector.
 */
package app.core

suspend fun scopeLauncher(owner: FlowSourceOwner): Unit {
    owner.source.collect(OwnerCollector(owner, 10))
}
