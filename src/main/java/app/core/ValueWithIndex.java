/*
 * Immutable pair of a value and an int index.
 */
package app.core;

public final class ValueWithIndex {

    public final Object value;
    public final int index;

    public ValueWithIndex(Object obj, int i) {
        this.value = obj;
        this.index = i;
    }
}
