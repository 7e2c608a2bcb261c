// What DispatchCoroutine2 reads the time from, under a shrunk name: value is the time it wraps in a Timestamp2.
package app.core

interface LocalStateHolder {
    val value: Long
}
