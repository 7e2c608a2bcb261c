/*
 * Base class that requires a non-null ContextInfo at construction and keeps it. The static block
 * builds an empty unmodifiable flag set and discards it.
 */
package app.core;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;

public abstract class BaseContextual {
    public static final Map emptyMap = Collections.EMPTY_MAP;
    public final ContextInfo context;

    static {
        Collections.unmodifiableSet(EnumSet.noneOf(ContextFlag.class));
    }

    public BaseContextual(ContextInfo context) {
        Require.notNull(context, "context");
        this.context = context;
    }
}
