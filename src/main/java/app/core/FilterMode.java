/*
 * Wraps an int filter mode with value equality, so two instances holding the same value are equal
 * and hash alike.
 */
package app.core;

public final class FilterMode {
    public final int value;

    public FilterMode(int i) {
        this.value = i;
    }

    public final boolean equals(Object other) {
        if (other instanceof FilterMode) {
            int i = ((FilterMode) other).value;
            if (this.value == i) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        int i = this.value;
        // Values 0 to 3 print None, All, Weight and Style; any other value, negatives included,
        // prints Invalid.
        return i == 0 ? "None" : i == 1 ? "All" : i == 2 ? "Weight" : i == 3 ? "Style" : "Invalid";
    }
}
