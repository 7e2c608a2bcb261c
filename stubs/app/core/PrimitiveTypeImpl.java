// Stands in for kotlin-reflect's ReflectJavaPrimitiveType (a primitive type: int, boolean...) under a shrunk name.
package app.core;

import java.lang.reflect.Type;

public final class PrimitiveTypeImpl extends ReflectType {
    public final Class reflectType;

    public PrimitiveTypeImpl(Class reflectType) {
        this.reflectType = reflectType;
    }

    @Override
    public Type getJavaType() {
        return reflectType;
    }
}
