// Stands in for the boxed int value that a shared snapshot state starts with.
package app.core;

public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
