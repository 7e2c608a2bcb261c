// kotlin-reflect's ReturnsCheck.ReturnsUnit (the operator checks' RouteTable): an assignment operator returns Unit.
package app.core;

import kotlin.reflect.jvm.internal.impl.util.Check;
import kotlin.reflect.jvm.internal.impl.util.ReturnsCheck;

public final class Unit2 {
    private Unit2() {
    }

    public static final Check UNIT = ReturnsCheck.ReturnsUnit.INSTANCE;
}
