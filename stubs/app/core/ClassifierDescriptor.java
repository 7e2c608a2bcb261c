// Stands in for kotlin-reflect's ClassifierDescriptor (a class or type parameter declaration) under a shrunk name.
package app.core;

public interface ClassifierDescriptor {
}
