// Compose ui's Canvas under a shrunk name (the canvas a layer draws on); the library's Canvas members are its own.
package app.core;

public interface ColorFilter2 extends androidx.compose.ui.graphics.Canvas {
}
