// Stands in for the pointer change a timed gesture action reads its time from (Compose ui's uptime, milliseconds)
// and the hover loop its pointer type from (PointerInputChange); the gesture loops read the rest (PointerChange hands on).
package app.core

interface StateObserver {
    val time: Long

    /** The pointer's type (Compose's PointerType: 1 touch, 2 mouse, 3 stylus, 4 eraser). */
    val state: Int

    /** The pointer's id (PointerId's value). */
    val id: Long

    /** Whether the pointer is down in this event, and whether it was down in the one before. */
    val pressed: Boolean

    val previousPressed: Boolean

    /** The pointer's position, x's float bits in the high 32 bits and y's in the low. */
    val position: Long

    /** Whether the change was consumed. */
    fun isConsumed(): Boolean
}
