// Shrunk name of kotlinx.coroutines' runBlocking: J runs a suspending block on the calling thread.
package app.core

import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

@Suppress("ClassName")
object wn1 {
    /** invalidateDraw(node). */
    @JvmStatic
    fun y(node: androidx.compose.ui.node.DrawModifierNode) = node.invalidateDraw()

    @JvmStatic
    fun J(block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(block = block)

    /** painterResource(id) of Compose ui (lowered: composer and changed flags). */
    @JvmStatic
    fun G(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        Painters.painterResource(id, composer, changed)

    /** kotlin.collections.MapsKt.mapOf(vararg pairs). */
    @JvmStatic
    fun g(pairs: Array<out Pair<*, *>>): Map<*, *> = mapOf(*pairs)

    /** Packs two floats into a long, the first in the high bits (CornerRadius, Offset, Size). */
    @JvmStatic
    fun a(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
}
