// Stands in for kotlin-reflect's ClassDescriptor as SupertypesSupplier reads it: a class and its type constructor.
package app.core;

public interface DeclaredClass {
    TypeConstructor typeConstructor();
}
