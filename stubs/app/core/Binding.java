// Stands in for kotlin-reflect's AnnotationDescriptor / ReflectJavaAnnotation (not served): an annotation found on
// a Java element, as Annotatable.resolve hands one back.
package app.core;

import java.lang.annotation.Annotation;

public class Binding {
    public final Annotation annotation;

    public Binding(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Binding && annotation.equals(((Binding) other).annotation);
    }

    @Override
    public int hashCode() {
        return annotation.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + annotation;
    }
}
