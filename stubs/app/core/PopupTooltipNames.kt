// The names PopupLayoutUpdater gives the tooltip's parts (no file declares them): its placement (TooltipPosition), its
// content (PopupContent, kind 2 a TaskRepository3's own content), the composable lambda over it (ComposableLambda2)
// and the wait for the anchor's layout.
package app.core

typealias PopupAlignment = TooltipPosition
typealias PopupHostContent = PopupContent
typealias ComposableBlock = ComposableLambda2

object Delays {
    /** kotlinx.coroutines.delay(millis). */
    suspend fun wait(millis: Long) = kotlinx.coroutines.delay(millis)
}
