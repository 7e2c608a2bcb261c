// Stands in for the shrunk Compose foundation size helpers (androidx.compose.foundation.layout.c, SizeKt in the
// library); each member hands on to the real SizeKt modifier.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c {
    /** fillMaxSize() with its default fraction. */
    @JvmStatic
    fun d(modifier: Modifier, mask: Int): Modifier = modifier.fillMaxSize()

    /** size(dp.dp). */
    @JvmStatic
    fun j(modifier: Modifier, dp: Int): Modifier = modifier.size(dp.dp)
}
