// Stands in for kotlin-reflect's DescriptorKindFilter (kotlin-reflect is not served): a kind mask.
package app.core;

public final class KindFilter {
    /** Non-singleton classifiers (1), singleton classifiers (2) and type aliases (4). */
    public static final int CLASSIFIERS_MASK = 7;

    public final int mask;

    public KindFilter(int mask) {
        this.mask = mask;
    }
}
