// Stands in for androidx.arch.core's SafeIterableMap iterator support: told of an entry removed under it.
package app.core;

public abstract class NodeCursor {
    public abstract void onRemoved(ListNode node);
}
