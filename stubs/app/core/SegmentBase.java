// Stands in for kotlinx.coroutines' internal Segment (a node of a segment list) under a shrunk name.
package app.core;

public abstract class SegmentBase {
    /** The segment's index in its list. */
    public final long id;
    /** The segment before this one, or null. */
    public SegmentBase prev;
    /** How many pointers refer to the segment. */
    public int pointers;
    /** How many of its cells were cleaned. */
    public int cleaned;

    public SegmentBase(long id, SegmentBase prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }

    /** How many cells a segment holds. */
    public abstract int getSegmentSize();

    /** Clears the cell at index after its waiter was cancelled. */
    public abstract void clearCell(int index, Context2 context);

    /** Counts a cleaned cell; true once every cell is cleaned and no pointer refers to the segment. */
    public final boolean onSlotCleaned() {
        cleaned++;
        return cleaned == getSegmentSize() && pointers == 0;
    }
}
