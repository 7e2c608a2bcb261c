/*
 * One fixed-size segment of a semaphore's waiter queue. Its cells are an atomic array of
 * SEGMENT_SIZE slots. Clearing a cell stores the CANCELLED marker and reports the cleaned slot to
 * the base class.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentBase {

    public final AtomicReferenceArray cells;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int numberOfPointers) {
        super(id, prev, numberOfPointers);
        // The array length must match getSegmentSize, which returns the same constant.
        this.cells = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getSegmentSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void clearCell(int index, Context2 handler) {
        AtomicReferenceArray atomicReferenceArray = this.cells;
        EqualityMatcher equalityMatcher = SemaphoreConstants.CANCELLED;
        // The marker is stored before onSlotCleaned, so the base class counts a slot whose cell
        // already reads as cancelled.
        atomicReferenceArray.set(index, equalityMatcher);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
