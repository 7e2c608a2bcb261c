/*
 * A Function1 reference to ValueParameter.declaresDefaultValue, shared as INSTANCE: invoke casts
 * its argument to ValueParameter, null-checks it and boxes the boolean result.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class DeclaresDefaultValueFunction extends FunctionReferenceBase implements Function1 {
    public static final DeclaresDefaultValueFunction INSTANCE = new DeclaresDefaultValueFunction(1, ValueParameter.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);

    @Override
    public final Object invoke(Object obj) {
        ValueParameter valueParameter = (ValueParameter) obj;
        // A null argument fails here, reported under the name p0, before declaresDefaultValue is
        // called.
        Intrinsics.checkNotNullParameter(valueParameter, "p0");
        return Boolean.valueOf(valueParameter.declaresDefaultValue());
    }

    public DeclaresDefaultValueFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
