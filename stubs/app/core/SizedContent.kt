// Stands in for the 7-argument composable that ComposeCallback replays (v90.g, in no file or served jar): a box of
// the given size over the modifier, with the state and content it is given, and the types it names.
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** What the sized content shows. */
interface ContentSpec

object SizedContent {
    /** The state the sized content is given. */
    interface Holder

    /** A box of [width] x [height] dp over [modifier]; after each composition [config] is told the [state]. */
    @Composable
    @JvmStatic
    fun box(modifier: Modifier, state: Holder?, content: ContentSpec?, width: Float, height: Float, duration: Long, config: (Any?) -> Any?) {
        Box(modifier.size(width.dp, height.dp))
        SideEffect { config(state) }
    }
}
