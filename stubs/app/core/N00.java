// app.core's shrunk name for the lambda that kotlin-reflect's JvmFunctionSignature.JavaConstructor joins parameter
// types with: t gives a class's JVM descriptor, handed on to kotlin-reflect's ReflectClassUtilKt.getDesc.
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

public final class N00 {
    public static final Function1<Class<?>, String> t = ReflectClassUtilKt::getDesc;

    private N00() {
    }
}
