// Stands in for Compose's SnapshotStateMap as the copies name it: StateSnapshotMap, the first commit's copy, is one.
package app.core

interface StateMap : MutableMap<Any?, Any?>
