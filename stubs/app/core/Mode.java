// kotlin-reflect's ValueParameterCountCheck (the operator checks' RouteTable): exactly one value parameter, or none;
// and the package-private checks by name.
package app.core;

import kotlin.reflect.jvm.internal.impl.util.Check;
import kotlin.reflect.jvm.internal.impl.util.ValueParameterCountCheck;

public final class Mode {
    private Mode() {
    }

    public static final Check SINGLE_PARAMETER = ValueParameterCountCheck.SingleValueParameter.INSTANCE;
    public static final Check NO_PARAMETERS = ValueParameterCountCheck.NoValueParameters.INSTANCE;

    /** One of kotlin-reflect's package-private checks (NoDefaultAndVarargsCheck, IsKPropertyCheck): its INSTANCE. */
    public static Check internal(String simpleName) {
        try {
            Class<?> owner = Class.forName("kotlin.reflect.jvm.internal.impl.util." + simpleName);
            return (Check) PrivateFields.get(null, owner, "INSTANCE");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
