// Kotlin's two-argument function type under its shrunk name (raw, as the lowered classes that implement it also
// extend the raw FunctionBase).
package app.core;

import kotlin.jvm.functions.Function2;

public interface c00 extends Function2 {}
