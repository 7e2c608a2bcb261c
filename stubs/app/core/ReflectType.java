// app.core's name for kotlin-reflect's ReflectJavaType (kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure), which WildcardTypeImpl (a copy of ReflectJavaWildcardType)
// extends: a subclass of the real class whose reflected type is getJavaType(); equality, hashing, text and
// findAnnotation are the real class's. Like the real Java types, none is deprecated in Javadoc.
package app.core;

import java.lang.reflect.Type;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType;

public abstract class ReflectType extends ReflectJavaType {
    public abstract Type getJavaType();

    @Override
    protected Type getReflectType() {
        return getJavaType();
    }

    @Override
    public boolean isDeprecatedInJavaDoc() {
        return false;
    }
}
