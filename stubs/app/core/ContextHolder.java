// Stands in for Compose animation's TwoWayConverter as the lowered spring spec reads it: mapper is convertToVector.
package app.core;

import kotlin.jvm.functions.Function1;

public class ContextHolder {
    public final Function1 mapper;

    public ContextHolder(Function1 mapper) {
        this.mapper = mapper;
    }
}
