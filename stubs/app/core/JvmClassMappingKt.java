// Kotlin's JvmClassMappingKt (kotlin.jvm) under the member name the lowered code calls: toJavaClass is its getJavaClass.
package app.core;

import kotlin.reflect.KClass;

public final class JvmClassMappingKt {
    private JvmClassMappingKt() {}

    public static <T> Class<T> toJavaClass(KClass<T> kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }
}
