// Stands in for kotlin-reflect's ReturnsUnit type selector under a shrunk name: the built-ins' Unit type.
package app.core;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

public final class Types {
    private Types() {
    }

    public static final UnaryFunction UNIT = builtIns -> ((KotlinBuiltIns) builtIns).getUnitType();
}
