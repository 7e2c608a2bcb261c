/*
 * Describes an annotation target identified only by a qualified name. Equality and hash code come
 * from fqName alone, it reports no annotations, and resolving any name yields null.
 */
package app.core;

import java.util.Collection;

public final class FqNameAnnotationDescriptor extends AbstractDescriptor implements Annotatable {
    public final QualifiedName fqName;

    public FqNameAnnotationDescriptor(QualifiedName fqName) {
        super();
        Checks.checkNotNullParameter(fqName, "fqName");
        this.fqName = fqName;
    }

    @Override
    public final boolean equals(Object other) {
        // True only when the other object is this exact class with an equal name, which keeps
        // equals consistent with hashCode.
        if ((other instanceof FqNameAnnotationDescriptor) && Checks.areEqual(this.fqName, ((FqNameAnnotationDescriptor) other).fqName)) {
            return true;
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        // Shared empty list, so no annotations are ever reported.
        return EmptyValues.LIST;
    }

    @Override
    public final int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public final String toString() {
        return FqNameAnnotationDescriptor.class.getName() + ": " + this.fqName;
    }

    @Override
    public final Binding resolve(QualifiedName fqName) {
        Checks.checkNotNullParameter(fqName, "fqName");
        return null;
    }
}
