// A FontWeight (Compose ui-text) by its weight value, as the lowered purchase button creates it.
package app.core;

public final class Weight {
    public final int weight;

    public Weight(int weight) {
        this.weight = weight;
    }
}
