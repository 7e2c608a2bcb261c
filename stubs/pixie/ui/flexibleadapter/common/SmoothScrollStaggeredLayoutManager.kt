// Stands in for FlexibleAdapter's SmoothScrollStaggeredLayoutManager (bundled as pixie.ui.flexibleadapter): a vertical
// StaggeredGridLayoutManager whose smooth scroll runs its scroller L. eu.davidea:flexible-adapter-ui 1.0.0 serves it,
// but as Java 21 class files (version 65), which this Java 17 build can't compile against or load.
package pixie.ui.flexibleadapter.common

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

open class SmoothScrollStaggeredLayoutManager(spanCount: Int) :
    StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL) {
    /** The scroller of smoothScrollToPosition. */
    @JvmField
    var L: RecyclerView.SmoothScroller? = null

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = L ?: return super.smoothScrollToPosition(recyclerView, state, position)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
