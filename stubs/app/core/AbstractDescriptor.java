// The base that TypeVariableAnnotations and JavaElementWrapper's element take for kotlin-reflect's ReflectJavaElement.
// It stays a plain base: TypeVariableAnnotations (a copy of ReflectJavaTypeParameter) implements Annotatable, whose
// resolve takes app.core's FqName wrapper, so it can't be the real JavaAnnotationOwner that a ReflectJavaElement is.
package app.core;

public abstract class AbstractDescriptor {
}
