// Stands in for the state whose buffer size a delayed reset waits for: the buffer size state (a BufferSize, or null
// while unset) and the reset it runs when the size is still unset.
package app.core

interface ComposeState {
    val bufferState: androidx.compose.runtime.State<Any?>

    fun reset(value: Long)
}
