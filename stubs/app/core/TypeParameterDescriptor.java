// Stands in for the third component that the library copy's ComponentBundle carries (no member of it is read), and
// for kotlin-reflect's TypeParameterDescriptor as ap/C70 reads it: its index and its type constructor (q()).
package app.core;

public abstract class TypeParameterDescriptor implements ap.Gs {
    public abstract int getIndex();

    public abstract Object q();
}
