// Stands in for FlexibleAdapter's SmoothScrollLinearLayoutManager (bundled as pixie.ui.flexibleadapter): a
// LinearLayoutManager whose smooth scroll snaps the target row to the top. eu.davidea:flexible-adapter-ui 1.0.0
// serves it, but as Java 21 class files (version 65), which this Java 17 build can't compile against or load.
package pixie.ui.flexibleadapter.common

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

open class SmoothScrollLinearLayoutManager @JvmOverloads constructor(
    context: Context?,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout) {
    private val scrollContext: Context? = context

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(scrollContext) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
