// Stands in for the shrunk Compose ui graphicsLayer helper (androidx.compose.ui.graphics.a, GraphicsLayerModifierKt
// in the library).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a {
    /** graphicsLayer(block). */
    @JvmStatic
    fun a(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = modifier.graphicsLayer(block)

    /**
     * graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shape, clip) with the other parameters at
     * their defaults; a set bit of mask (bit 0 scaleX ... bit 6 clip) leaves that parameter at its default.
     */
    @JvmStatic
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
          shape: Shape?, clip: Boolean, mask: Int): Modifier = modifier.graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha,
        translationX = if (mask and 8 != 0) 0f else translationX,
        translationY = if (mask and 16 != 0) 0f else translationY,
        shape = if (mask and 32 != 0 || shape == null) RectangleShape else shape,
        clip = if (mask and 64 != 0) false else clip,
    )
}
