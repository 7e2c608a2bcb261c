// Kotlin's two-argument function type under the shrunk name the lowered suspend lambdas implement
// (invoke(value, continuation)).
package app.core;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {}
