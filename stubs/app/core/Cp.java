// Shrunk name of Compose ui-graphics' Canvas.
package app.core;

public interface Cp extends androidx.compose.ui.graphics.Canvas {
}
