// Stands in for androidx.arch.core's SafeIterableMap: a linked list of entries whose iterators are told of removals.
package app.core;

import java.util.WeakHashMap;

public class ListHead {
    public ListNode head;
    public ListNode tail;
    public final WeakHashMap cursors = new WeakHashMap();

    public ListNode get(Object key) {
        for (ListNode node = head; node != null; node = node.next) {
            if (node.key.equals(key)) {
                return node;
            }
        }
        return null;
    }

    /** Unlinks key's entry, telling each iterator first; its value, or null when key is absent. */
    public Object remove(Object key) {
        ListNode node = get(key);
        if (node == null) {
            return null;
        }
        for (Object cursor : cursors.keySet()) {
            ((NodeCursor) cursor).onRemoved(node);
        }
        if (node.previous != null) {
            node.previous.next = node.next;
        } else {
            head = node.next;
        }
        if (node.next != null) {
            node.next.previous = node.previous;
        } else {
            tail = node.previous;
        }
        node.next = null;
        node.previous = null;
        return node.value;
    }
}
