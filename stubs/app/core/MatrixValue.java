// Compose ui-graphics' Matrix (a value class over a float array) under another name.
package app.core;

public final class MatrixValue {
    public final float[] values;

    public MatrixValue(float[] values) {
        this.values = values;
    }
}
