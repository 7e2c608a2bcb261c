// material3's Button under the shrunk name the lowered reschedule dialog calls (the R8-pruned parameter list:
// onClick, modifier, enabled, shape, colors, elevation, border, content); hands on to the real Button.
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object Buttons {
    @Composable
    @JvmStatic
    fun button(
        onClick: Action2,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Any? = null,
        colors: Any? = null,
        elevation: Any? = null,
        border: Any? = null,
        content: @Composable RowScope.() -> Unit,
    ) {
        Button(onClick = { onClick() }, modifier = modifier, enabled = enabled, content = content)
    }
}
