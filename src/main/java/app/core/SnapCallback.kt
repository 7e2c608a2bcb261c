package app.core

/**
 * The side effect after each calendar composition that would rest the expand drag on its anchors (distancePx
 * apart) when the calendar can be dragged. The drag is not drawn yet (CalendarContentLambda draws the header
 * only), so there are no anchors to rest on and it does nothing.
 */
class SnapCallback(@JvmField val draggable: Boolean, @JvmField val dragState: AnchoredDragState, @JvmField val distancePx: Float) : () -> Any? {
    override fun invoke(): Any? = Unit
}
