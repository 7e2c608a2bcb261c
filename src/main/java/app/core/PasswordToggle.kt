package app.core

import android.widget.EditText

/** The show/hide button of a hidden text field; refreshIcon redraws it after a switch. */
interface PasswordToggle {
    val editText: EditText?

    fun refreshIcon()
}
