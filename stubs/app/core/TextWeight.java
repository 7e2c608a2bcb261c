// A FontWeight (Compose ui-text) by its weight value, as the lowered code creates it.
package app.core;

public class TextWeight {
    public final int weight;

    public TextWeight(int weight) {
        this.weight = weight;
    }
}
