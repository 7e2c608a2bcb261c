// Members of Compose ui-text value classes that Java cannot call (their JVM names carry '-'): boxed
// BaselineShift values for Java fields.
package app.core

import androidx.compose.ui.text.style.BaselineShift

object ComposeTextValues {
    /** BaselineShift(multiplier), boxed (0.5 superscript, -0.5 subscript). */
    @JvmStatic
    @JvmName("baselineShift")
    fun baselineShift(multiplier: Float): BaselineShift? = BaselineShift(multiplier)
}
