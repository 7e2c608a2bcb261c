// Shrunk name of the flexible adapter's ItemTouchHelperCallback.ViewHolderCallback (eu.davidea flexible-adapter, not served).
package app.core;

public interface pn1 {
    /** Whether the holder's item may be dragged. */
    boolean b();

    /** The holder's item at position entered the given ItemTouchHelper action state. */
    void c(int position, int actionState);
}
