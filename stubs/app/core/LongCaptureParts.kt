// Room's SQLite connection and Compose's DrawScope, Paint and Offset under the shrunk names LongCaptureLambda uses,
// each handing on to the library's object: aS0 the connection (q0 prepare), gS0 its statement (f bindLong, n0 step),
// FM the draw scope (W a Dp in px, e the packed size, Y the draw context; r0 drawCircle and u drawRect as their
// $default forms), FMContext the draw context (u its canvas), A7 a Paint (e its colour, k its stroke width; lm.b, in
// GestureSupport.kt, makes one) (mU.h, a packed Offset, is in mU.java).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class aS0(@JvmField val connection: SQLiteConnection) {
    fun q0(sql: String): gS0 = gS0(connection.prepare(sql))

    companion object {
        @JvmStatic
        fun of(connection: Any?): aS0 = aS0(connection as SQLiteConnection)
    }
}

class gS0(@JvmField val statement: SQLiteStatement) : AutoCloseable {
    fun f(index: Int, value: Long) = statement.bindLong(index, value)

    fun n0(): Boolean = statement.step()

    override fun close() = statement.close()
}

class FM(@JvmField val scope: DrawScope) {
    fun W(dp: Float): Float = with(scope) { Dp(dp).toPx() }

    fun e(): Long = scope.size.packedValue

    fun Y(): FMContext = FMContext(scope.drawContext)

    companion object {
        @JvmStatic
        fun of(scope: Any?): FM = FM(scope as DrawScope)

        @JvmStatic
        fun r0(s: FM, color: Long, radius: Float, center: Long, style: Any?, mask: Int) =
            s.scope.drawCircle(PremiumComposeBridges.color(color), radius, Offset(center))

        @JvmStatic
        fun u(s: FM, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) =
            s.scope.drawRect(PremiumComposeBridges.color(color), Offset(topLeft), Size(size), alpha)
    }
}

class FMContext(@JvmField val context: DrawContext) {
    fun u(): Cp = CanvasRef(context.canvas)
}

/** A Canvas as the shrunk Cp; m draws a line between two packed offsets. */
class CanvasRef(@JvmField val canvas: Canvas) : Cp, Canvas by canvas {
    companion object {
        @JvmStatic
        fun drawLine(canvas: Canvas, p1: Long, p2: Long, paint: A7) = canvas.drawLine(Offset(p1), Offset(p2), paint.paint)
    }
}

class A7(@JvmField val paint: Paint) {
    fun e(color: Long) {
        paint.color = PremiumComposeBridges.color(color)
    }

    fun k(width: Float) {
        paint.strokeWidth = width
    }
}
