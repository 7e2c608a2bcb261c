/*
 * Gives each card the same inset on all four sides, so neighbouring cards sit two insets apart.
 */
package app.core

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even spacing of 6 dp around each board card. */
class BoardItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Truncates when converting to pixels: at density 2.75 this gives 16.5, so 16 px.
        val space = (6 * view.resources.displayMetrics.density).toInt()
        outRect.set(space, space, space, space)
    }
}
