// Stands in for the companion object of Compose ui's GraphicsLayerImpl (its one instance; no member of it is called).
package app.core;

public final class ItemType {
    public static final ItemType DEFAULT = new ItemType();

    private ItemType() {
    }
}
