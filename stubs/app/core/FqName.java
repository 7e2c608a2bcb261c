// Stands in for kotlin-reflect's FqName (not served): a fully qualified name, held as its string,
// its parent and its unsafe form.
package app.core;

public final class FqName {
    private final String fqName;
    public final FqNameUnsafe unsafeName;

    public FqName(String fqName) {
        this.fqName = fqName;
        this.unsafeName = new FqNameUnsafe(fqName);
    }

    /** The name without its last segment (the root name for a one-segment name). */
    public FqName parent() {
        int dot = fqName.lastIndexOf('.');
        return new FqName(dot < 0 ? "" : fqName.substring(0, dot));
    }

    public String asString() {
        return fqName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqName && fqName.equals(((FqName) other).fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName;
    }
}
