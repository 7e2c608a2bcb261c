// Compose material3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
// under a shrunk name, for the lowered Java that calls it as (arguments..., composer, changed); hands on to the library.
package app.core

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object StyledDrawer {
    /** color and trackColor are packed Colors, strokeWidth in dp, strokeCap 0 butt, 1 round, 2 square. */
    @Composable
    @JvmStatic
    fun draw(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int) {
        val cap = when (strokeCap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }
        CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()), cap)
    }
}
