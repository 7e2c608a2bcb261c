// Stands in for kotlin-reflect's Annotations (kotlin-reflect is not served).
package app.core;

public interface AnnotationSet {
}
