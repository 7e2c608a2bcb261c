// Stands in for kotlin-reflect's Annotated (kotlin-reflect is not served).
package app.core;

public interface HasAnnotations {
    AnnotationSet getAnnotations();
}
