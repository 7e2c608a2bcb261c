// app.core's name for kotlin-reflect's ReflectJavaArrayType (an array type) as WildcardTypeImpl builds one: the real class is final, so
// this is a ReflectType that hands its annotations on to a real ReflectJavaArrayType.
package app.core;

import java.lang.reflect.Type;
import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayType;

public final class ArrayTypeImpl extends ReflectType {
    public final Type javaType;
    public final ReflectJavaArrayType real;

    public ArrayTypeImpl(Type javaType) {
        this.javaType = javaType;
        this.real = new ReflectJavaArrayType(javaType);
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
