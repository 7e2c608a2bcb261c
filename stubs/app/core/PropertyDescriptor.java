// Stands in for kotlin-reflect's PropertyDescriptor (not served).
package app.core;

public interface PropertyDescriptor {
}
