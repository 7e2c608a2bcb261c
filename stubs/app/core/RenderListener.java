// Stands in for the callback a render layer (Compose ui's OwnedLayer) is handed to redraw its content (no member of it is called).
package app.core;

public interface RenderListener {
}
