// Kotlin's two-argument function type under its shrunk name.
package app.core;

import kotlin.jvm.functions.Function2;

public interface c00 extends Function2<Object, Object, Object> {}
