// Stands in for the state whose buffer size a delayed reset waits for: the buffer size state (a BufferSize, or null
// while unset) and the reset it runs when the size is still unset.
package app.core

interface ComposeState {
    val bufferState: androidx.compose.runtime.State<Any?>

    /** The board image's model (its board id), its image state and the updater the image flow hands states to, its loader. */
    val modelState: androidx.compose.runtime.State<Any?>
    val boardState: androidx.compose.runtime.MutableState<Any?>
    val stateUpdater: androidx.compose.runtime.State<BoardStateUpdater>
    val loader: ImageSource

    fun currentState(): Any? = boardState.value

    /** [boardState] under the name MultiCaseCollector's case 9 sets it by. */
    val state: androidx.compose.runtime.MutableState<Any?>
        get() = boardState

    fun reset(value: Long)
}
