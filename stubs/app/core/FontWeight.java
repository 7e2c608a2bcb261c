// A FontWeight (Compose ui-text) by its weight value under the name the lowered purchase options card creates it by.
package app.core;

public final class FontWeight extends TextWeight {
    public FontWeight(int weight) {
        super(weight);
    }
}
