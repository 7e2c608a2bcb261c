// Stands in for kotlin-reflect's ReturnsCheck (a function's return type checked by the type's name) under a shrunk name.
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class ColumnType {
    /** The type's name ("Unit", "Int"). */
    public final String name;
    /** Gives the type from the built-ins it is handed. */
    public final Function1 type;

    public ColumnType(String name, Function1 type) {
        this.name = name;
        this.type = type;
    }
}
