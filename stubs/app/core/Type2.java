// Stands in for kotlin-reflect's ReturnsInt type selector under a shrunk name: the built-ins' Int type.
package app.core;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

public final class Type2 {
    private Type2() {
    }

    /**
     * kotlin-reflect's OperatorChecks additional checks (set's last parameter, equals overriding Any's, inc/dec's
     * receiver type): the library's own, through its package accessors.
     */
    public static final kotlin.jvm.functions.Function1<Object, String> LAST_PARAMETER_RULE = operatorRule("accessor$OperatorChecks$lambda0");
    public static final kotlin.jvm.functions.Function1<Object, String> EQUALS_RULE = operatorRule("accessor$OperatorChecks$lambda1");
    public static final kotlin.jvm.functions.Function1<Object, String> INC_DEC_RULE = operatorRule("accessor$OperatorChecks$lambda2");

    private static kotlin.jvm.functions.Function1<Object, String> operatorRule(String name) {
        return descriptor -> (String) PrivateFields.call(null, kotlin.reflect.jvm.internal.impl.util.OperatorChecks.class, name,
                new Class<?>[] {kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor.class}, descriptor);
    }

    public static final Invokable1 INT_CONVERTER = builtIns -> ((KotlinBuiltIns) builtIns).getIntType();
}
