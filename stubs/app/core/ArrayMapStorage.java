// Stands in for kotlin.collections.builders.MapBuilder (internal) as its iterators read it: keys and values in
// parallel arrays (a removed slot's key is cleared), the slots used so far and a modification count.
package app.core;

import java.util.Arrays;

public class ArrayMapStorage {
    private Object[] keysArray = new Object[8];
    private Object[] valuesArray = new Object[8];
    private int size;
    public int length;
    public int modCount;

    public final Object[] keys() {
        return keysArray;
    }

    public final Object[] values() {
        return valuesArray;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            Object old = valuesArray[index];
            valuesArray[index] = value;
            return old;
        }
        if (length == keysArray.length) {
            keysArray = Arrays.copyOf(keysArray, length * 2);
            valuesArray = Arrays.copyOf(valuesArray, length * 2);
        }
        keysArray[length] = key;
        valuesArray[length] = value;
        length++;
        size++;
        modCount++;
        return null;
    }

    public final Object remove(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        Object old = valuesArray[index];
        keysArray[index] = null;
        valuesArray[index] = null;
        size--;
        modCount++;
        return old;
    }

    /**
     * Unlike MapBuilder, which hashes keys and accepts a null key, this stub scans the used slots
     * one by one and never matches null, so each put(null, v) adds a new slot.
     */
    private int indexOf(Object key) {
        for (int i = 0; i < length; i++) {
            if (keysArray[i] != null && keysArray[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }
}
