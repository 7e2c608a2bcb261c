// Hands packed Compose values (value classes, whose members Java can't name) on to the real library for the
// lowered Compose internals in app.core.
package app.core

import androidx.compose.ui.graphics.Color

object ComposeLibBridges {
    /** Color(packed).toString(). */
    @JvmStatic
    fun describeColor(color: Long): String = Color(color.toULong()).toString()
}
