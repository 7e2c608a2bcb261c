/*
 * Exposes the declared annotations of a reflected TypeVariable through Annotatable. resolve looks
 * up one annotation by FqName through DateUtils.findBinding, and getAnnotations converts them all
 * through DateUtils.toCollection. Both return null or EmptyList when the variable is not an
 * AnnotatedElement or has no annotation array. Equality, hashing and text all come from the
 * wrapped TypeVariable.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

public final class TypeVariableAnnotations extends AbstractDescriptor implements Annotatable {
    public final TypeVariable typeVariable;

    public TypeVariableAnnotations(TypeVariable typeVariable) {
        super();
        Intrinsics.checkNotNullParameter(typeVariable, "typeVariable");
        this.typeVariable = typeVariable;
    }

    @Override
    public final Binding resolve(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        TypeVariable typeVariable = this.typeVariable;
        // TypeVariable extends AnnotatedElement from Java 8 on; the check keeps the fallback when
        // that does not hold.
        AnnotatedElement annotatedElement = typeVariable instanceof AnnotatedElement ? (AnnotatedElement) typeVariable : null;
        if (annotatedElement == null) {
            return null;
        }
        Annotation[] declaredAnnotations = annotatedElement.getDeclaredAnnotations();
        if (declaredAnnotations != null) {
            return DateUtils.findBinding(declaredAnnotations, fqName);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when they wrap equal type variables, which is consistent with
        // hashCode.
        return (obj instanceof TypeVariableAnnotations) && Intrinsics.areEqual(this.typeVariable, ((TypeVariableAnnotations) obj).typeVariable);
    }

    @Override
    public final Collection getAnnotations() {
        Object obj;
        TypeVariable typeVariable = this.typeVariable;
        AnnotatedElement annotatedElement = typeVariable instanceof AnnotatedElement ? (AnnotatedElement) typeVariable : null;
        if (annotatedElement == null) {
            return EmptyList.INSTANCE;
        }
        Annotation[] declaredAnnotations = annotatedElement.getDeclaredAnnotations();
        if (declaredAnnotations != null) {
            obj = DateUtils.toCollection(declaredAnnotations);
        } else {
            obj = EmptyList.INSTANCE;
        }
        return (Collection) obj;
    }

    @Override
    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    @Override
    public final String toString() {
        // For a type variable named T this gives "app.core.TypeVariableAnnotations: T".
        return TypeVariableAnnotations.class.getName() + ": " + this.typeVariable;
    }
}
