// Stands in for the shrunk Compose ui graphicsLayer helper (androidx.compose.ui.graphics.a, GraphicsLayerModifierKt
// in the library).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a {
    /** graphicsLayer(block). */
    @JvmStatic
    fun a(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = modifier.graphicsLayer(block)
}
