// Compose ui's DefaultLayerBlock under a shrunk name: the layer block that changes nothing.
package app.core;

public final class DefaultPlacement {
    public static final LayerBlock DEFAULT = new LayerBlock() {
    };

    public static final DefaultPlacement INSTANCE = new DefaultPlacement();

    private DefaultPlacement() {
    }
}
