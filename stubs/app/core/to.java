// Stands in for kotlin-reflect's CallableDescriptor (a function or property descriptor) under a shrunk name.
package app.core;

public interface to {
}
