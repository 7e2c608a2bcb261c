// Stands in for kotlin-reflect's ClassTypeConstructor (the type constructor of a class, whose supertypes
// SupertypesSupplier reads).
package app.core;

public interface ClassTypeConstructor extends TypeConstructor {
}
