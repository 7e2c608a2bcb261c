// Stands in for Compose ui's SemanticsActions under a shrunk name: the scroll-by-offset action's key is the real key.
package app.core

object ScrollActionKeys {
    @JvmField
    val scrollBy = androidx.compose.ui.semantics.SemanticsActions.ScrollByOffset
}
