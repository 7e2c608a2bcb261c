// Stands in for the pointer change a timed gesture action reads its time from (Compose ui's uptime, milliseconds).
package app.core

interface StateObserver {
    val time: Long
}
