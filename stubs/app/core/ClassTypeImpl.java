// app.core's name for kotlin-reflect's ReflectJavaClassifierType (a class type) as WildcardTypeImpl builds one: the real class is final, so
// this is a ReflectType that hands its annotations on to a real ReflectJavaClassifierType.
package app.core;

import java.lang.reflect.Type;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType;

public final class ClassTypeImpl extends HandedOnType {
    public ClassTypeImpl(Type javaType) {
        super(javaType, new ReflectJavaClassifierType(javaType));
    }
}
