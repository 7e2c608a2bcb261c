// Stands in for kotlin.collections.builders.MapBuilder (internal) as its entries read it: parallel key and
// value arrays, a modification count, and a read-only flag once built.
package app.core;

public class ArrayMapBuilder {
    public Object[] keysArray;
    public Object[] valuesArray;
    public int modCount;
    public boolean isReadOnly;

    public ArrayMapBuilder(int capacity) {
        this.keysArray = new Object[capacity];
    }

    public final void checkMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
