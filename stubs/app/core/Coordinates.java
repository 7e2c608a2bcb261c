// Compose ui's LayoutCoordinates as the text input adapter calls it: whether attached, and transformToScreen
// of a matrix's values.
package app.core;

public interface Coordinates {
    boolean isAttached();

    void transformToScreen(float[] matrix);
}
