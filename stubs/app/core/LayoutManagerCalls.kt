// RecyclerView.LayoutManager's member under the shrunk name the board list calls after replacing its items (v0),
// taken as requestLayout: the list is laid out again for the new items.
package app.core

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.LayoutManager.v0() = requestLayout()
