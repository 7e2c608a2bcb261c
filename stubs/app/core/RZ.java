// Kotlin's one-argument function type under its shrunk name, as Java files see it (Kotlin files see the typealias in
// RZ.kt, which resolves first there). of(f) gives f itself when it is one, else one that hands on to f.
package app.core;

import kotlin.jvm.functions.Function1;

public interface RZ extends Function1<Object, Object> {
    static RZ of(Function1<Object, Object> function) {
        if (function instanceof RZ) {
            return (RZ) function;
        }
        return function::invoke;
    }
}
