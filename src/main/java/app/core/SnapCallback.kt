package app.core

/**
 * The side effect after each calendar composition that would rest the expand drag on its anchors (distancePx
 * apart) when the calendar can be dragged. CalendarContentLambda switches week and month by the title's tap and
 * draws no expand drag, so there are no anchors to rest on and it does nothing.
 */
class SnapCallback(@JvmField val draggable: Boolean, @JvmField val dragState: AnchoredDragState, @JvmField val distancePx: Float) : () -> Any? {
    override fun invoke(): Any? = Unit
}
