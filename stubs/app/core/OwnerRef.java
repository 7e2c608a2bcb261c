// kotlin-reflect's Checks default additional check (the operator checks' RouteTable): none, it gives no error.
package app.core;

import kotlin.jvm.functions.Function1;

public final class OwnerRef {
    private OwnerRef() {
    }

    public static final Function1<Object, String> NONE = descriptor -> null;
}
