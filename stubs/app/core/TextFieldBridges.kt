// Compose ui-text's TextFieldValue constructors take value classes (TextRange), so Java can't call them;
// this hands on to the real library.
package app.core

import androidx.compose.ui.text.input.TextFieldValue

object TextFieldBridges {
    /** TextFieldValue(): empty text, selection at 0, no composition. */
    @JvmStatic
    fun emptyValue(): TextFieldValue = TextFieldValue()
}
