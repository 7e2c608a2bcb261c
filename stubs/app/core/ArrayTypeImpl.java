// app.core's name for kotlin-reflect's ReflectJavaArrayType (an array type) as WildcardTypeImpl builds one: the real class is final, so
// this is a ReflectType that hands its annotations on to a real ReflectJavaArrayType.
package app.core;

import java.lang.reflect.Type;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayType;

public final class ArrayTypeImpl extends HandedOnType {
    public ArrayTypeImpl(Type javaType) {
        super(javaType, new ReflectJavaArrayType(javaType));
    }
}
