// Stands in for kotlin-reflect's ReturnsCheck (an operator check: the function must return the type that `type`
// picks from the built-ins), which is sealed in the served kotlin-reflect, so the copies can't extend it.
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class ColumnType {
    public final String name;
    public final Function1 type;
    public final String description;

    public ColumnType(String name, Function1 type) {
        this.name = name;
        this.type = type;
        this.description = "must return " + name;
    }
}
