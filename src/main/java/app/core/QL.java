package app.core;

/** A distance in dp kept in a state (a boxed Compose Dp; b is its value, the same as DpValue.value). */
public class QL extends DpValue {
    public final float b;

    public QL(float b) {
        super(b);
        this.b = b;
    }

    @Override
    public String toString() {
        return b + ".dp";
    }
}
