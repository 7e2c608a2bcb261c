/*
 * Walks a linked list of ListNode entries from its head, returning the nodes themselves, and keeps
 * its position when told of removals. atStart marks the position before the head. onRemoved moves
 * current back to the removed node's previous link, so iteration continues from there, or from the
 * head again when there is no predecessor.
 */
package app.core;

import java.util.Iterator;

public final class NodeIterator extends NodeCursor implements Iterator {
    public ListNode current;
    public final ListHead list;
    public boolean atStart = true;

    @Override
    public final void onRemoved(ListNode node) {
        ListNode current = this.current;
        if (node == current) {
            ListNode listNode = current.previous;
            this.current = listNode;
            this.atStart = listNode == null;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.atStart) {
            return this.list.head != null;
        }
        ListNode listNode = this.current;
        // A null current means iteration has run past the end.
        return (listNode == null || listNode.next == null) ? false : true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.list.head;
        } else {
            ListNode listNode = this.current;
            this.current = listNode != null ? listNode.next : null;
        }
        // Past the end this returns null instead of throwing NoSuchElementException.
        return this.current;
    }

    public NodeIterator(ListHead list) {
        this.list = list;
    }
}
