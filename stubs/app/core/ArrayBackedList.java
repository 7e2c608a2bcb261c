// Guava's ObjectArrays under a shrunk name (SerializableWrapper): the shared empty array.
package app.core;

public final class ArrayBackedList {
    private ArrayBackedList() {
    }

    public static final Object[] EMPTY = new Object[0];
}
