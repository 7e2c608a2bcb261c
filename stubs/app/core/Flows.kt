// Shrunk name of library helpers the app calls through one class: Room's createFlow and
// appendPlaceholders, kotlin.io's closeFinally and Compose's tween. As a class, the line writer that ConsoleLineWriter
// extends (kotlin's printStackTrace writer over a PrintStream or a PrintWriter).
package app.core

import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import java.io.Closeable

abstract class Flows {
    abstract fun writeLine(line: String)

    companion object {
    /** The callback executor of the board image load: Glide's direct executor. */
    @JvmField
    val executor: java.util.concurrent.Executor = com.bumptech.glide.util.Executors.directExecutor()

    /** Compose's tween() with every argument left at its default (defaults 7), as the calendar's expand drag's spec. */
    @JvmStatic
    fun createChannel(durationMillis: Int, defaults: Int, easing: androidx.compose.animation.core.Easing?): androidx.compose.animation.core.AnimationSpec<Any?> =
        androidx.compose.animation.core.tween()

    /** Compose's tween(durationMillis, easing) under its $default call: defaults is the mask of arguments left at their default (2: the delay, 0). */
    @JvmStatic
    fun tween(durationMillis: Int, defaults: Int, easing: androidx.compose.animation.core.Easing): CoroutineContextType =
        CoroutineContextType(androidx.compose.animation.core.tween(durationMillis, 0, easing))

    /** Compose's spring() under its $default call: mask 7 leaves damping ratio, stiffness and threshold at their defaults. */
    @JvmStatic
    fun defaultSpec(mask: Int, marker: Any?): androidx.compose.animation.core.SpringSpec<Float> =
        androidx.compose.animation.core.spring()

    /**
     * Compose's spring(stiffness = StiffnessMediumLow, visibilityThreshold) under its $default call (FlowsKt's default
     * transition specs): [defaults] is the mask of arguments left at their default, [threshold] a ChannelOptions (an
     * IntOffset), a LongValue (an IntSize) or null.
     */
    @JvmStatic
    fun bufferPolicy(defaults: Int, threshold: Any?): BufferPolicy = BufferPolicy(
        when (threshold) {
            is ChannelOptions -> threshold.offset
            is LongValue -> threshold.size
            else -> threshold
        }
    )

    /** Modifier.clearAndSetSemantics(properties): what the node tells accessibility is only what properties set. */
    @JvmStatic
    fun withProperties(modifier: androidx.compose.ui.Modifier, properties: (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit): androidx.compose.ui.Modifier =
        modifier.clearAndSetSemantics(properties)

    /** A flow of block's result, run again whenever one of tableNames changes. */
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        androidx.room.coroutines.createFlow(db, false, tableNames, block)

    /** Appends count comma-separated "?" placeholders. */
    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) {
        androidx.room.util.appendPlaceholders(builder, count)
    }

    /** Closes closeable; a failure while closing is added to cause when there is one. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else ->
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
        }
    }
}
}
