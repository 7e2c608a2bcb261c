// Stands in for the runnables of androidx.core's soft keyboard controller (kind 2 shows the keyboard on the view; the app posts only that kind).
package app.core

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewTask(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (kind == 2) {
            imm.showSoftInput(view, 0)
        }
    }
}
