package app.core

import android.view.View

/** A settings row whose own view (a switch, a button) a click on the row hands on to. */
interface OptionRow {
    val actionView: View
}
