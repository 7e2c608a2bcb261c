// Stands in for kotlin-reflect's ReflectJavaClassType (a class or parameterized type) under a shrunk name.
package app.core;

import java.lang.reflect.Type;

public final class ClassTypeImpl extends ReflectType {
    public final Type reflectType;

    public ClassTypeImpl(Type reflectType) {
        this.reflectType = reflectType;
    }

    @Override
    public Type getJavaType() {
        return reflectType;
    }
}
