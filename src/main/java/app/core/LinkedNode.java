/*
 * Circular doubly linked node keyed by a Rule; a new node points to itself both ways.
 */
package app.core;

import java.util.ArrayList;

public final class LinkedNode {
    public final Rule key;
    public LinkedNode next;
    public LinkedNode prev;
    public ArrayList values;

    public LinkedNode(Rule p) {
        this.key = p;
        this.next = this;
        this.prev = this;
    }
}
