// app.core's name for kotlin-reflect's ReflectJavaPrimitiveType (a primitive type) as WildcardTypeImpl builds one: the real class is final, so
// this is a ReflectType that hands its annotations on to a real ReflectJavaPrimitiveType.
package app.core;

import java.lang.reflect.Type;
import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPrimitiveType;

public final class PrimitiveTypeImpl extends ReflectType {
    public final Class javaType;
    public final ReflectJavaPrimitiveType real;

    public PrimitiveTypeImpl(Class javaType) {
        this.javaType = javaType;
        this.real = new ReflectJavaPrimitiveType(javaType);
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
