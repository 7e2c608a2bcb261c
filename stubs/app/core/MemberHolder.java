// Stands in for kotlin-reflect's JvmBuiltInsCustomizer as its lazy values read it (the served class is final and
// keeps its module private): the module (descriptor) and that module's built-ins.
package app.core;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

public final class MemberHolder {
    public final Module descriptor;

    public MemberHolder(Module descriptor) {
        this.descriptor = descriptor;
    }

    /** The module the customizer serves (kotlin-reflect's ModuleDescriptor as read here). */
    public static final class Module {
        public final BuiltIns builtIns;

        public Module(BuiltIns builtIns) {
            this.builtIns = builtIns;
        }
    }

    /** The module's served KotlinBuiltIns; computeValue is the customizer's other lazy value, their Any type. */
    public static final class BuiltIns {
        public final KotlinBuiltIns builtIns;

        public BuiltIns(KotlinBuiltIns builtIns) {
            this.builtIns = builtIns;
        }

        public Object computeValue() {
            return this.builtIns.getAnyType();
        }
    }
}
