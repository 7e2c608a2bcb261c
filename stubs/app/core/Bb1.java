// Kotlin's suspend function type of no parameters under its shrunk name: a Function1 of the continuation.
package app.core;

import kotlin.jvm.functions.Function1;

public interface Bb1 extends Function1<Object, Object> {}
