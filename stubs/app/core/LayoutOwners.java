// Stands in for Compose ui's LayoutNode.requireOwner(): the owner a layout node is attached to.
package app.core;

public final class LayoutOwners {
    private LayoutOwners() {
    }

    public static Object requireOwner(SortKey node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
