// app.core's name for kotlin-reflect's ReflectJavaPrimitiveType (a primitive type) as WildcardTypeImpl builds one: the real class is final, so
// this is a ReflectType that hands its annotations on to a real ReflectJavaPrimitiveType.
package app.core;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPrimitiveType;

public final class PrimitiveTypeImpl extends HandedOnType {
    public PrimitiveTypeImpl(Class javaType) {
        super(javaType, new ReflectJavaPrimitiveType(javaType));
    }
}
