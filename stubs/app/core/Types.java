// Stands in for kotlin-reflect's built-in type lookups (KotlinBuiltIns.getUnitType) under a shrunk name.
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class Types {
    private Types() {
    }

    /** Gives the Unit type, whatever built-ins it is handed. */
    public static final UnaryFunction UNIT = new UnaryFunction() {
        @Override
        public Object invoke(Object builtIns) {
            return Reflection.typeOf(Unit.class);
        }
    };
}
