// Stands in for kotlin-reflect's Variance (not served): a type argument's variance, printed as its keyword.
package app.core;

public enum Variance {
    INVARIANT(""),
    IN_VARIANCE("in"),
    OUT_VARIANCE("out");

    public final String label;

    Variance(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
