// Stands in for kotlin-reflect's empty list of leading parameter types (a bound caller takes none) under a shrunk name.
package app.core;

import java.lang.reflect.Type;

public final class EmptyArgs {
    private EmptyArgs() {
    }

    public static final Type[] INSTANCE = new Type[0];
}
