/*
 * Wraps a class descriptor so it can act as a TypedItem, with equality and hashing based only on
 * that descriptor.
 */
package app.core;

public final class ClassTypeWrapper implements TypedItem {
    public final ClassDescriptor3 classDescriptor;

    public ClassTypeWrapper(ClassDescriptor3 classDescriptor) {
        Intrinsics.u(classDescriptor, "classDescriptor");
        this.classDescriptor = classDescriptor;
    }

    public boolean equals(Object obj) {
        // Any object that is not a ClassTypeWrapper is compared as null against this descriptor.
        ClassDescriptor3 other;
        if (!(obj instanceof ClassTypeWrapper)) {
            other = null;
        } else {
            other = ((ClassTypeWrapper) obj).classDescriptor;
        }
        return Intrinsics.j(this.classDescriptor, other);
    }

    public int hashCode() {
        return this.classDescriptor.hashCode();
    }

    @Override
    public KotlinType getType() {
        SimpleType where = this.classDescriptor.l();
        Intrinsics.t(where, "getDefaultType(...)");
        return where;
    }

    public String toString() {
        // Renders the same type that getType returns, wrapped as Class{...}.
        SimpleType where = this.classDescriptor.l();
        Intrinsics.t(where, "getDefaultType(...)");
        return "Class{" + where + "}";
    }
}
