// Stands in for Compose ui-graphics' GraphicsLayerImpl (internal there) under a shrunk name: what records a graphics
// layer's drawing; discard drops what it recorded.
package app.core;

public interface H20 {
    void discard();
}
