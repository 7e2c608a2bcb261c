// Shrunk name of Compose ui-graphics' AndroidCanvas_androidKt: a is nativeCanvas, the platform canvas behind a Canvas.
package app.core

import androidx.compose.ui.graphics.nativeCanvas

object M5 {
    @JvmStatic
    fun a(canvas: Cp): android.graphics.Canvas = canvas.nativeCanvas
}
