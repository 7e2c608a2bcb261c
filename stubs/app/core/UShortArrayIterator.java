// Stands in for kotlin.UShortArray's iterator (internal): walks the storage, handing each value as a UShortValue.
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UShortArrayIterator implements Iterator {
    private final short[] array;
    private int index;

    public UShortArrayIterator(short[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return new UShortValue(array[index++]);
    }
}
