// Stands in for kotlin-reflect's ClassDescriptor (kotlin-reflect is not served).
package app.core;

public interface ClassDescriptor {
}
