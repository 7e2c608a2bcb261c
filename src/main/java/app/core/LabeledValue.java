/*
 * Pairs a key with a display label; toString() returns the label, not the key.
 */
package app.core;

public final class LabeledValue extends NamedEntry {
    public final String key;
    public final String label;

    public LabeledValue(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
