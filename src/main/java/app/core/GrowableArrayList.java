/*
 * Array-backed random-access list whose live items are elements[0..size). The backing array may be
 * longer and grows to size*3/2+1 when full. Each mutator calls ensureMutable first and increments
 * modCount after changing contents. A shared EMPTY instance is created once and flagged as not
 * mutable.
 */
package app.core;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableArrayList extends MutableListBase implements RandomAccess {
    public static final GrowableArrayList EMPTY;
    public Object[] elements;
    public int size;

    static {
        GrowableArrayList growableArrayList = new GrowableArrayList(new Object[0], 0);
        EMPTY = growableArrayList;
        // Cleared so the shared empty instance is flagged as not mutable.
        growableArrayList.mutable = false;
    }

    public GrowableArrayList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    /**
     * Valid read and replace indexes are 0 to size-1, and the message reports both the index and
     * the current size.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(StringUtil.labeledValue(index, "Index:", ", Size:").append(this.size).toString());
        }
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        // Insertion also accepts index == size, which appends.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(StringUtil.labeledValue(index, "Index:", ", Size:").append(this.size).toString());
        }
        int currentSize = this.size;
        if (currentSize < this.elements.length) {
            // There is spare capacity, so the tail shifts one slot right to open a gap at index.
            System.arraycopy(this.elements, index, this.elements, index + 1, currentSize - index);
        } else {
            // New capacity is size*3/2+1 (4 becomes 7, 0 becomes 1), and the two copies leave a
            // gap at index for the new element.
            Object[] newElements = new Object[(currentSize * 3 / 2) + 1];
            System.arraycopy(this.elements, 0, newElements, 0, index);
            System.arraycopy(this.elements, index, newElements, index + 1, this.size - index);
            this.elements = newElements;
        }
        this.elements[index] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        int currentSize = this.size;
        // A full array grows by the same rule, for example from 10 to 16 slots.
        if (currentSize == this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, (currentSize * 3 / 2) + 1);
        }
        Object[] objArr = this.elements;
        int size = this.size;
        this.size = size + 1;
        objArr[size] = element;
        this.modCount++;
        return true;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object removed = this.elements[index];
        int currentSize = this.size;
        // Removing the last item needs no shift; otherwise the tail moves left by one slot, for
        // example removing index 1 of 4 moves 2 items.
        if (index < currentSize - 1) {
            System.arraycopy(this.elements, index + 1, this.elements, index, (currentSize - index) - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    public final ObservableCollection truncatedCopy(int size) {
        // The parameter is the new capacity and must be at least the item count. For example, 3
        // items copied with capacity 10 give a list of size 3 with 7 null spare slots.
        if (size < this.size) {
            throw new IllegalArgumentException();
        }
        Object[] copiedElements = Arrays.copyOf(this.elements, size);
        return new GrowableArrayList(copiedElements, this.size);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object[] objArr = this.elements;
        Object oldValue = objArr[index];
        objArr[index] = element;
        this.modCount++;
        return oldValue;
    }
}
