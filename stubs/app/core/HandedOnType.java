// What ArrayTypeImpl, ClassTypeImpl and PrimitiveTypeImpl share: a ReflectType whose reflected type is the one it was
// built from, and whose annotations are those of the real kotlin-reflect type built from it.
package app.core;

import java.lang.reflect.Type;
import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType;

abstract class HandedOnType extends ReflectType {
    private final Type javaType;
    private final ReflectJavaType real;

    HandedOnType(Type javaType, ReflectJavaType real) {
        this.javaType = javaType;
        this.real = real;
    }

    @Override
    public Type getJavaType() {
        return javaType;
    }

    @Override
    public Collection getAnnotations() {
        return real.getAnnotations();
    }
}
