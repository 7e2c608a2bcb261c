// Compose layout values under the names the lowered premium composables hold them by: each wraps the real
// Alignment, Arrangement or MeasurePolicy (Compose 1.7.7) and hands every call on to it; `real` gives the
// wrapped value back for the library calls.
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import javax.inject.Provider

/** An Alignment.Vertical (Alignment.CenterVertically...). */
data class VerticalAlign(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real

/** An Alignment.Horizontal (Alignment.Start, Alignment.CenterHorizontally...). */
data class HorizontalAlign(@JvmField val real: Alignment.Horizontal) : HorizontalAlignment, Alignment.Horizontal by real

/** A horizontal alignment as the lowered menu cards (PlannerMonthContent, SelectorContent) type it. */
interface HorizontalAlignment : Alignment.Horizontal

/** A two-dimensional Alignment (Alignment.Center...). */
data class BoxAlign(@JvmField val real: Alignment) : BoxAlignment, Alignment by real

/** Arrangement.Center, usable both ways. */
data class CenterArrangement(@JvmField val real: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by real

/** A horizontal Arrangement (Arrangement.Start...). */
data class RowArrangement(@JvmField val real: Arrangement.Horizontal) : Arrangement.Horizontal by real

/** A vertical Arrangement (Arrangement.Top...). */
data class ColumnArrangement(@JvmField val real: Arrangement.Vertical) : VerticalArrangement, Arrangement.Vertical by real

/** A vertical arrangement as the lowered menu cards (PlannerMonthContent, SelectorContent) type it. */
interface VerticalArrangement : Arrangement.Vertical

/** The measure policy of a Row. */
data class RowPolicy(@JvmField val real: MeasurePolicy) : MeasurePolicy by real

/** The measure policy of a Column. */
data class ColumnPolicy(@JvmField val real: MeasurePolicy) : MeasurePolicy by real

/** The measure policy of a Box. */
data class BoxPolicy(@JvmField val real: MeasurePolicy) : MeasurePolicy by real

/** Shrunk name of an Alignment.Vertical (Alignment.CenterVertically...). */
data class Si(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real

/**
 * Shrunk name of a horizontal Arrangement (Arrangement.Start...). ServiceFactory, in-app messaging's Dagger factory,
 * also holds one of its providers under this name: built over a javax.inject.Provider, get() hands on to it.
 */
data class p8(@JvmField val real: Arrangement.Horizontal) : Arrangement.Horizontal by real, Provider<Any?> {
    @JvmField var source: Provider<Any?>? = null

    constructor(source: Provider<Any?>) : this(Arrangement.Start) {
        this.source = source
    }

    override fun get(): Any? = source!!.get()
}
