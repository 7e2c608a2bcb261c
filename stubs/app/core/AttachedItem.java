// Stands in for ModeToggle's kind-0 target (no file holds it): an item attached to a parent whose owner is an
// OwnerHost, whose registry marks the item active or not.
package app.core;

public class AttachedItem implements ToggleTarget {
    public final Parent parent;

    public AttachedItem(Parent parent) {
        this.parent = parent;
    }

    /** The item's parent: holds its owner. */
    public static class Parent {
        public final Object owner;

        public Parent(Object owner) {
            this.owner = owner;
        }
    }
}
