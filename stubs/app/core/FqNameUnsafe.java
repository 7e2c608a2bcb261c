// Stands in for kotlin-reflect's FqNameUnsafe (not served): a qualified name's string and its last segment.
package app.core;

public final class FqNameUnsafe {
    private final String fqName;

    public FqNameUnsafe(String fqName) {
        this.fqName = fqName;
    }

    /** The segment after the last dot. */
    public Name shortName() {
        return new Name(fqName.substring(fqName.lastIndexOf('.') + 1));
    }

    @Override
    public String toString() {
        return fqName;
    }
}
