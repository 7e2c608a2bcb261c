// Stands in for the graphics layer block (GraphicsLayerScope.() -> Unit) a placeable is placed with (no member of it is called).
package app.core;

public interface LayerBlock {
}
