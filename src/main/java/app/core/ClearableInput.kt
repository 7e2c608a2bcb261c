package app.core

import android.widget.EditText

/** A text input with a clear button that shows only while there is text. */
interface ClearableInput {
    val etInput: EditText?

    fun updateClearBtnVisibility()
}
