// Shrunk name of the flexible adapter's ItemTouchHelperCallback.ViewHolderCallback (b = isDraggable,
// c = onActionStateChanged). eu.davidea:flexible-adapter 5.1.0 is served, but as Java 21 class files (version 65),
// which this Java 17 build can't compile against or load.
package app.core;

public interface pn1 {
    /** Whether the holder's item may be dragged. */
    boolean b();

    /** The holder's item at position entered the given ItemTouchHelper action state. */
    void c(int position, int actionState);
}
