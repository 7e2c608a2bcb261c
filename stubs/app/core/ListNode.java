// Stands in for androidx.arch.core's SafeIterableMap entry: a key, its value, and its neighbours.
package app.core;

public class ListNode {
    public final Object key;
    public final Object value;
    public ListNode next;
    public ListNode previous;

    public ListNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
