// Kotlin's Function1 under a shrunk name, as the library copies implement and hold it.
package app.core;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1<Object, Object> {
    /** invoke(value) of a lowered suspend action, given its continuation. */
    default Object invoke(Object value, Object continuation) {
        return invoke(value);
    }
}
