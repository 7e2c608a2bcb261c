// Stands in for the SaveableStateRegistry that a forwarding registry hands each call on to (see Lookup); the library
// copy's SourceHolder keeps one too (no member of it is read there).
package app.core;

public interface Source extends Lookup {
}
