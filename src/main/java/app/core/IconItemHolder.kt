package app.core

import android.view.View

/** A list row with an icon; a click on the row clicks the icon. */
interface IconItemHolder {
    val binding: Binding

    interface Binding {
        val ivIcon: View
    }
}
