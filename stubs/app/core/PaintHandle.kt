// Compose ui's Paint as the first commit sets it up in Java: color as a packed Color value, style as PaintingStyle's int.
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle

class PaintHandle(private val paint: Paint = Paint()) : Paint by paint {
    fun setColor(packed: Long) {
        color = Color(packed.toULong())
    }

    /** 0 fill, 1 stroke. */
    fun setStyle(style: Int) {
        this.style = if (style == 1) PaintingStyle.Stroke else PaintingStyle.Fill
    }
}
