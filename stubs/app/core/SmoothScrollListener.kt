// Stands in for FlexibleAdapter's TopSnappedSmoothScroller under the shrunk name the board list uses: a
// LinearSmoothScroller that brings the target item to the top, at speed milliseconds an inch.
// eu.davidea:flexible-adapter-ui serves it only as Java 21 class files, which this Java 17 build can't read.
package app.core

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollListener(context: Context?, private val layoutManager: RecyclerView.LayoutManager) :
    LinearSmoothScroller(context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = speed / displayMetrics.densityDpi

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
        (layoutManager as? RecyclerView.SmoothScroller.ScrollVectorProvider)?.computeScrollVectorForPosition(targetPosition)

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    companion object {
        /** Milliseconds an inch. */
        @JvmStatic
        var speed = 100f
    }
}
