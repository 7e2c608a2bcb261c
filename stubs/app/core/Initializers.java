// The initializer SharedLazy hands to Kotlin's lazy (a shrunk Function0, in no file): it makes the one shared
// instance the lazy value holds.
package app.core;

import kotlin.jvm.functions.Function0;

public final class Initializers {
    private Initializers() {
    }

    public static final Function0<Object> DEFAULT = Object::new;
}
