// Stands in for kotlin-reflect's RuntimeTypeMapper signature of a method (its name and JVM descriptor), handing on
// to the served kotlin-reflect's JvmPropertySignature.JavaMethodProperty.
package app.core;

import java.lang.reflect.Method;
import kotlin.reflect.jvm.internal.JvmPropertySignature;

public final class ReflectNames {
    private ReflectNames() {
    }

    public static String getMethodName(Method method) {
        return new JvmPropertySignature.JavaMethodProperty(method, null).asString();
    }
}
