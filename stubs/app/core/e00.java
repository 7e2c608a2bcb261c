// Kotlin's three-argument function type under its shrunk name.
package app.core;

import kotlin.jvm.functions.Function3;

public interface e00 extends Function3<Object, Object, Object, Object> {}
