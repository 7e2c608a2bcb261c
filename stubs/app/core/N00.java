// Stands in for kotlin-reflect's ReflectClassUtil.desc (a class's JVM descriptor) as the function it is passed as.
package app.core;

import kotlin.jvm.functions.Function1;

public final class N00 {
    private N00() {
    }

    /** A Class to its JVM descriptor: "I", "V", "[J", "Ljava/lang/String;". */
    public static final Function1 t = new Function1() {
        @Override
        public Object invoke(Object value) {
            return desc((Class) value);
        }
    };

    private static String desc(Class type) {
        if (type.isPrimitive()) {
            if (type == Integer.TYPE) return "I";
            if (type == Void.TYPE) return "V";
            if (type == Boolean.TYPE) return "Z";
            if (type == Byte.TYPE) return "B";
            if (type == Character.TYPE) return "C";
            if (type == Short.TYPE) return "S";
            if (type == Double.TYPE) return "D";
            if (type == Float.TYPE) return "F";
            return "J";
        }
        if (type.isArray()) {
            return "[" + desc(type.getComponentType());
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
