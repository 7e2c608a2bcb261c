// Stands in for kotlin-reflect's ReflectJavaType (a Java reflection type seen as a Java model type) under a shrunk name.
package app.core;

import java.lang.reflect.Type;

public abstract class ReflectType {
    /** The reflected type. */
    public abstract Type getJavaType();

    @Override
    public boolean equals(Object other) {
        return other instanceof ReflectType && getJavaType().equals(((ReflectType) other).getJavaType());
    }

    @Override
    public int hashCode() {
        return getJavaType().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + getJavaType();
    }
}
