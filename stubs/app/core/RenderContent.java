// Stands in for the layer properties a render layer (Compose ui's OwnedLayer) draws its content with (no member of it is called).
package app.core;

public interface RenderContent {
}
