// The first commit's name for kotlin-reflect's JavaAnnotationOwner as Annotatable extends it. A marker, not the real
// interface: Annotatable declares resolve(app.core.FqName) and getAnnotations() without isDeprecatedInJavaDoc, so its
// implementations could not implement the real one.
package app.core;

public interface AnnotationHost {
}
