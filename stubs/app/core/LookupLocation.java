// Stands in for kotlin-reflect's LookupLocation (kotlin-reflect is not served).
package app.core;

public interface LookupLocation {
}
