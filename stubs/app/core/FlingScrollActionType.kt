// The drag block of Compose's AnchoredDraggableState.anchoredDrag (`suspend AnchoredDragScope.(anchors, target) -> Unit`)
// under the shrunk name SuspendActionLambda.kt holds it by: run with the state's drag scope (y5), the latest anchors
// (ScrollTarget, the copy's anchors oo0) and the latest target value.
package app.core

fun interface FlingScrollAction {
    suspend fun invoke(scope: y5, anchors: ScrollTarget, target: Any?)
}

/** The anchors of AnchoredDragState.kt's copy (oo0) under the name SuspendActionLambda.kt casts to. */
typealias ScrollTarget = oo0
