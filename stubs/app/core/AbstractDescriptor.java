// The base that TypeVariableAnnotations and JavaElementWrapper's element take for kotlin-reflect's ReflectJavaElement.
// It stays a plain base: TypeVariableAnnotations (a copy of ReflectJavaTypeParameter) implements Annotatable, whose
// resolve takes app.core's FqName wrapper, so it can't be the real JavaAnnotationOwner that a ReflectJavaElement is.
package app.core;

public abstract class AbstractDescriptor {
    /**
     * Annotatable's lookup by FqName, for a subclass that looks names up as QualifiedName (FqNameAnnotationDescriptor):
     * the same dotted name. A subclass that looks up by FqName (TypeVariableAnnotations) declares its own.
     */
    public Binding resolve(FqName fqName) {
        return resolve(new QualifiedName(fqName.asString()));
    }

    /** The lookup by QualifiedName, for the subclasses that declare one. */
    public Binding resolve(QualifiedName fqName) {
        throw new UnsupportedOperationException(getClass().getName() + " looks names up by FqName");
    }
}
