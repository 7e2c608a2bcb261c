// The app's small tappable circle that ComposeLambda4 replays (no other file holds it).
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ClickableItemHelper {
    /** A 24dp circle, filled or outlined in the theme's primary colour, running onClick on a tap. */
    @JvmStatic
    @Composable
    fun clickableItem(modifier: Modifier, onClick: OZ, filled: Boolean) {
        val color = MaterialTheme.colorScheme.primary
        val look = if (filled) Modifier.background(color, CircleShape) else Modifier.border(2.dp, color, CircleShape)
        Box(modifier.size(24.dp).then(look).clickable { onClick.invoke() })
    }
}
