// Stands in for the shrunk Compose ui layout helpers (androidx.compose.ui.layout.a, OnGloballyPositionedModifierKt
// in the library).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a {
    /** onGloballyPositioned(onPositioned). */
    @JvmStatic
    fun b(modifier: Modifier, onPositioned: (LayoutCoordinates) -> Any?): Modifier =
        modifier.onGloballyPositioned { onPositioned(it) }
}
