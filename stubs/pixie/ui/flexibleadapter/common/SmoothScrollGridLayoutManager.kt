// Stands in for FlexibleAdapter's SmoothScrollGridLayoutManager (bundled as pixie.ui.flexibleadapter): a vertical
// GridLayoutManager whose smooth scroll runs its scroller M. eu.davidea:flexible-adapter-ui 1.0.0 serves it, but as
// Java 21 class files (version 65), which this Java 17 build can't compile against or load.
package pixie.ui.flexibleadapter.common

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class SmoothScrollGridLayoutManager(spanCount: Int) : GridLayoutManager(null, spanCount) {
    /** The scroller of smoothScrollToPosition. */
    @JvmField
    var M: RecyclerView.SmoothScroller? = null

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = M ?: return super.smoothScrollToPosition(recyclerView, state, position)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
