// Stands in for kotlin-reflect's Name of an annotation argument (kotlin-reflect is not served).
package app.core;

public interface ValueName {
}
