// The first commit's name for kotlin-reflect's ClassDescriptor as ClassTypeWrapper holds it; l() is getDefaultType
// under its shrunk name, which the real interface lacks, so it stays an interface of its own.
package app.core;

public interface ClassDescriptor3 {
    SimpleType l();

    /** getDefaultType as LazyResolver calls it, as the DefaultType stand-in. */
    DefaultType getDefaultType();
}
