/*
 * Read-only iterator with two behaviours chosen by the constructor. Over a ListSlice it skips the
 * first dropCount items. Otherwise it wraps any iterator and emits IndexedEntry pairs of running
 * index and value, starting at 0. Skipping happens lazily on the first hasNext or next call, and
 * remove always throws.
 */
package app.core;

import java.util.Iterator;

public final class IndexedValueIterator implements Iterator, ParentTag {
    // 0: skips the slice's leading elements, 1: pairs each element with its index
    public final int mode;
    public int index;
    public final Iterator source;

    public IndexedValueIterator(Iterator source) {
        this.mode = 1;
        JarLoader.checkParameterNotNull(source, "iterator");
        this.source = source;
    }

    public IndexedValueIterator(ListSlice slice) {
        this.mode = 0;
        this.source = slice.items.iterator();
        // index holds how many items remain to skip. For example, items [a, b, c] with dropCount 2
        // yields only c, and a dropCount beyond the size yields nothing.
        this.index = slice.dropCount;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                while (this.index > 0 && this.source.hasNext()) {
                    this.source.next();
                    this.index--;
                }
                return this.source.hasNext();
            default:
                return this.source.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                while (this.index > 0 && this.source.hasNext()) {
                    this.source.next();
                    this.index--;
                }
                // If skipping exhausted the source, this call throws the source's own exception.
                return this.source.next();
            default:
                int i = this.index;
                this.index = i + 1;
                // index goes negative only after Integer.MAX_VALUE entries wrap around, which is
                // reported through throwIndexOverflow instead of emitting a negative index.
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Object next = this.source.next();
                return new IndexedEntry(i, next);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
