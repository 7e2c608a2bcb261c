// Compose layout values under the names the lowered theme pager page (BoardPageContent) holds them by: each wraps
// the real Alignment or MeasurePolicy (Compose 1.7.7) and hands every call on to it.
package app.core

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** An Alignment.Horizontal (Alignment.Start...). */
data class DispatcherType(@JvmField val real: Alignment.Horizontal) : Alignment.Horizontal by real

/** A measure policy (a Column's). */
data class LayoutPolicy(@JvmField val real: MeasurePolicy) : MeasurePolicy by real
