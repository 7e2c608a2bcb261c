// Shrunk name of Compose foundation's context menu item (ContextMenuItem, internal): b draws one labelled entry
// in the menu's colors, calling onClick when tapped while enabled.
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object JA {
    @JvmStatic
    @Composable
    fun b(label: String, enabled: Boolean, colors: xA, onClick: () -> Unit) {
        val menuColors = colors as ContextMenuColors
        val textColor = if (enabled) menuColors.textColor else menuColors.disabledTextColor
        BasicText(
            text = label,
            modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
            style = TextStyle(color = Color(textColor.toULong())),
        )
    }
}
