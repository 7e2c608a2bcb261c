// Lottie's ScaleXY under a shrunk name (its fields are private there): an x and y scale, 1 by default.
package app.core;

public final class VectorValue {
    public float x;
    public float y;

    public VectorValue() {
        this(1.0f, 1.0f);
    }

    public VectorValue(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
