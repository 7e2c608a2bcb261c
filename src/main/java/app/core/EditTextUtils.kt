package app.core

import android.text.InputFilter
import android.widget.EditText

object EditTextUtils {
    /** The length limit set on editText (android:maxLength), or Int.MAX_VALUE without one. */
    @JvmStatic
    fun maxLength(editText: EditText): Int =
        editText.filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: Int.MAX_VALUE
}
