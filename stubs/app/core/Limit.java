// kotlin-reflect's ReturnsCheck.ReturnsBoolean (the operator checks' RouteTable): the operator must return Boolean.
package app.core;

import kotlin.reflect.jvm.internal.impl.util.Check;
import kotlin.reflect.jvm.internal.impl.util.ReturnsCheck;

public final class Limit {
    private Limit() {
    }

    public static final Check INSTANCE = ReturnsCheck.ReturnsBoolean.INSTANCE;
}
