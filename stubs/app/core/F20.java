// Stands in for Compose ui-graphics' GraphicsContext under a shrunk name: b creates a graphics layer, a releases one.
package app.core;

public interface F20 {
    void a(G20 layer);

    G20 b();
}
