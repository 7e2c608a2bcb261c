// Stands in for what a popup's location poll reads (Compose ui's PopupLayout) under a shrunk name: the last location on
// screen, the view, and the update run when the location moved.
package app.core

import android.view.View

interface LocationWatcher {
    val location: IntArray

    val view: View

    fun refresh()
}
