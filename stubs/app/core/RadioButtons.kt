// material3's RadioButton under the shrunk name the lowered reschedule dialog calls (the R8-pruned parameter list:
// selected, onClick, modifier, enabled, colors); each hands on to the real RadioButton.
package app.core

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object RadioButtons {
    @Composable
    @JvmStatic
    fun radioButton(selected: Boolean, onClick: Action2, modifier: Modifier?, enabled: Boolean, colors: Any?) {
        RadioButton(selected = selected, onClick = { onClick() }, modifier = modifier ?: Modifier)
    }
}
