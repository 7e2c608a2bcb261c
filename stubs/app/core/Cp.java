// Shrunk name of Compose ui-graphics' Canvas.
package app.core;

public interface Cp extends androidx.compose.ui.graphics.Canvas {
    /** drawLine between two packed offsets (LongCaptureLambda). */
    default void m(long p1, long p2, A7 paint) {
        CanvasRef.drawLine(this, p1, p2, paint);
    }
}
