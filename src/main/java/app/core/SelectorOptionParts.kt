// The option card's parts that SelectorContent builds (no other file holds them): an option, its tap, its row, and the
// callback that hands the card's measured size on.
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** An option of the card: its label and an optional line under it. */
data class SelectorOption(@JvmField val label: String, @JvmField val detail: String?)

/** An option's tap: the option becomes the selection (kind 0 the main options, 1 the ones under the divider). */
class OptionClickHandler(private val option: SelectorOption, private val selection: MutableValue, private val kind: Int) : ZeroArgFunction {
    override fun invoke(): Any? {
        selection.value = option
        return Unit
    }
}

/** The card's measured size (width, height) handed to callback once laid out. */
class ContentLayoutCallback(private val callback: Function2<Any?, Any?, Any?>?, private val kind: Int) : OneArgFunction {
    override fun invoke(p1: Any?): Any? {
        val size = (p1 as LayoutCoordinates).size
        callback?.invoke(size.width, size.height)
        return Unit
    }
}

object OptionRows {
    /** An option's row: its label, bold when selected, and its detail under it; a tap runs onClick. */
    @JvmStatic
    @Composable
    fun optionRow(label: String, selected: Boolean, detail: String?, onClick: ZeroArgFunction) {
        Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 18.dp, vertical = 10.dp)) {
            Text(label, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
            if (detail != null) Text(detail, style = MaterialTheme.typography.bodySmall)
        }
    }
}
