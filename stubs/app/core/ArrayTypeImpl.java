// Stands in for kotlin-reflect's ReflectJavaArrayType (an array type) under a shrunk name.
package app.core;

import java.lang.reflect.Type;

public final class ArrayTypeImpl extends ReflectType {
    public final Type reflectType;

    public ArrayTypeImpl(Type reflectType) {
        this.reflectType = reflectType;
    }

    @Override
    public Type getJavaType() {
        return reflectType;
    }
}
