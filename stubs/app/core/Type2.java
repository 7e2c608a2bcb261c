// Stands in for kotlin-reflect's built-in type lookups (KotlinBuiltIns.getIntType) under a shrunk name.
package app.core;

import kotlin.jvm.internal.Reflection;

public final class Type2 {
    private Type2() {
    }

    /** Gives the Int type, whatever built-ins it is handed. */
    public static final Invokable1 INT_CONVERTER = new Invokable1() {
        @Override
        public Object invoke(Object builtIns) {
            return Reflection.typeOf(Integer.TYPE);
        }
    };
}
