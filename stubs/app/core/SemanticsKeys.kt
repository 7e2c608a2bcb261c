// Stands in for Compose foundation's internal SelectionHandleInfoKey, the semantics key of a selection handle.
package app.core

import androidx.compose.ui.semantics.SemanticsPropertyKey

object SemanticsKeys {
    @JvmField
    val selectionHandleKey = SemanticsPropertyKey<HandleInfo>("SelectionHandleInfo")
}
