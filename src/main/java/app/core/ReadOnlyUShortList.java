/*
 * Read-only Collection over a short array whose members are matched as UShortValue objects.
 * Lookups accept only UShortValue arguments and scan the array linearly, comparing each raw short,
 * and every mutating method throws UnsupportedOperationException. Size, emptiness, equality,
 * hashing and toString all read the backing array directly, and iteration uses UShortArrayIterator
 * over it.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyUShortList implements Collection, ParentTag {
    /**
     * Kept as passed to the constructor, not copied, so later writes to the caller's array show
     * through this collection.
     */
    public final short[] storage;
    
	@Override
	public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }
    
	@Override
	public final Object[] toArray(final Object[] array) {
        CoreUtils.checkNotNullParameter(array, "array");
        return CollectionArrays.toArray(this, array);
    }
    
    public ReadOnlyUShortList(short[] storage) {
        super();
        this.storage = storage;
    }
    
	@Override
	public final boolean add(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
	public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
	public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
	public final boolean contains(final Object o) {
        // Any other type, a plain Short included, is reported as absent.
        if (!(o instanceof UShortValue)) {
            return false;
        }
        final short value = ((UShortValue)o).data;
        final short[] storage = this.storage;
        CoreUtils.checkNotNullParameter(storage, "<this>");
        final int length = storage.length;
        // Linear search leaves i at the match index or -1; storage {3, 7} finds 7 at i = 1 and
        // gives -1 for 5.
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            }
            if (value == storage[i]) {
                break;
            }
            ++i;
        }
        return i >= 0;
    }
    
    @Override
	public final boolean containsAll(final Collection collection) {
        CoreUtils.checkNotNullParameter(collection, "elements");
        final Iterable iterable = (Iterable)collection;
        // An empty argument returns true without scanning; otherwise the first non-UShortValue or
        // unmatched element returns false.
        if (!((Collection)iterable).isEmpty()) {
            final Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                if (!(next instanceof UShortValue)) {
                    return false;
                }
                final short value = ((UShortValue)next).data;
                // Each element repeats the scan used by contains, so the cost is elements times
                // storage length.
                final short[] storage = this.storage;
                CoreUtils.checkNotNullParameter(storage, "<this>");
                final int length = storage.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        i = -1;
                        break;
                    }
                    if (value == storage[i]) {
                        break;
                    }
                    ++i;
                }
                if (i < 0) {
                    return false;
                }
            }
        }
        return true;
    }
    
    @Override
	public final boolean equals(final Object o) {
        // Only another ReadOnlyUShortList can be equal; the two backing arrays are compared with
        // CoreUtils.areEqual.
        return o instanceof ReadOnlyUShortList && CoreUtils.areEqual(this.storage, ((ReadOnlyUShortList)o).storage);
    }
    
    @Override
	public final int hashCode() {
        // Content-based hash from Arrays.hashCode: an empty array hashes to 1 and {3} to 31 + 3 =
        // 34.
        return Arrays.hashCode(this.storage);
    }
    
    @Override
	public final boolean isEmpty() {
        return this.storage.length == 0;
    }
    
	@Override
    public final Iterator iterator() {
        return new UShortArrayIterator(this.storage);
    }
    
    @Override
	public final boolean remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
	public final boolean removeAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
	public final boolean retainAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
	
	@Override
    public final int size() {
        return this.storage.length;
    }
    
	
	@Override
    public final String toString() {
        // Arrays.toString prints the raw signed shorts, so a stored 0xFFFF appears as -1, e.g.
        // UShortArray(storage=[-1, 2]).
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
