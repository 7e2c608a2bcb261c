// app.core's name for kotlin-reflect's ReflectJavaClassifierType (a class type) as WildcardTypeImpl builds one: the real class is final, so
// this is a ReflectType that hands its annotations on to a real ReflectJavaClassifierType.
package app.core;

import java.lang.reflect.Type;
import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType;

public final class ClassTypeImpl extends ReflectType {
    public final Type javaType;
    public final ReflectJavaClassifierType real;

    public ClassTypeImpl(Type javaType) {
        this.javaType = javaType;
        this.real = new ReflectJavaClassifierType(javaType);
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
