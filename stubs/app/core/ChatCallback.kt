// Stands in for Compose foundation's HoverableNode under a shrunk name: what the hover pointer loop tells when a mouse
// pointer enters (onEntered, run in the loop's scope) and leaves (onFinished).
package app.core

interface ChatCallback {
    suspend fun onEntered()

    fun onFinished()
}
