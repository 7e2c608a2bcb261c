// Stands in for kotlin-reflect's ReturnsInt type selector under a shrunk name: the built-ins' Int type.
package app.core;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

public final class Type2 {
    private Type2() {
    }

    public static final Invokable1 INT_CONVERTER = builtIns -> ((KotlinBuiltIns) builtIns).getIntType();
}
