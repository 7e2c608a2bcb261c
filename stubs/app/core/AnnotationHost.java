// Stands in for kotlin-reflect's Annotated (not served): a thing that carries annotations.
package app.core;

public interface AnnotationHost {
}
