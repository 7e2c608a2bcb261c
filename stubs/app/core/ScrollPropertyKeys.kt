// Stands in for Compose ui's SemanticsProperties under a shrunk name: the vertical scroll range's key is the real key.
package app.core

/** Compose ui's ScrollAxisRange (a scrollable's value and its maximum). */
typealias ScrollRange = androidx.compose.ui.semantics.ScrollAxisRange

object ScrollPropertyKeys {
    @JvmField
    val range = androidx.compose.ui.semantics.SemanticsProperties.VerticalScrollAxisRange
}
