/*
 * Acts as a live Map.Entry view of one slot in an ArrayMapBuilder, reading the key and value
 * arrays at a fixed index instead of copying them. The map's modCount is captured when the entry
 * is created, and every access compares against it first. Any later change that bumps modCount
 * makes the entry throw ConcurrentModificationException.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntry2 implements Map.Entry, MutableEntryMarker {
    /**
     * Captured once in the constructor and never updated, so a stale entry cannot become valid
     * again.
     */
    public final int expectedModCount;
    public final int index;
    public final ArrayMapBuilder map;

    public MapEntry2(ArrayMapBuilder backingMap, int index) {
        Intrinsics.u(backingMap, "map");
        this.map = backingMap;
        this.index = index;
        this.expectedModCount = backingMap.modCount;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares key and value against any Map.Entry, so it can equal entries that come from
        // other map types.
        return (obj instanceof Map.Entry) && Intrinsics.areEqual(((Map.Entry) obj).getKey(), getKey()) && Intrinsics.areEqual(((Map.Entry) obj).getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] values = this.map.valuesArray;
        Intrinsics.checkNotNull(values);
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        // Follows the Map.Entry rule: the key hash XOR the value hash, with null counting as 0.
        // For example, a key hash of 6 and a null value give 6.
        int i = 0;
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        this.map.checkMutable();
        ArrayMapBuilder backing = this.map;
        Object[] values = backing.valuesArray;
        boolean nonNegative = false;
        // The values array is created on first write and sized to keysArray, so every key index
        // has a slot.
        if (values == null) {
            int length = backing.keysArray.length;
            if (length >= 0) {
                nonNegative = true;
            }
            if (nonNegative) {
                values = new Object[length];
                backing.valuesArray = values;
            } else {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
        }
        // Writing the slot leaves modCount unchanged, so this entry and other live entries stay
        // valid after setValue.
        int i = this.index;
        Object oldValue = values[i];
        values[i] = obj;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }
}
