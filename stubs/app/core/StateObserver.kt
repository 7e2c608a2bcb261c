// Stands in for the pointer change a timed gesture action reads its time from (Compose ui's uptime, milliseconds)
// and the hover loop its pointer type from (PointerInputChange).
package app.core

interface StateObserver {
    val time: Long

    /** The pointer's type (Compose's PointerType: 1 touch, 2 mouse, 3 stylus, 4 eraser). */
    val state: Int
}
