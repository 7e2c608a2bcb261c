// Kotlin's two-argument function type (kotlin.jvm.functions.Function2) under another name, as the lowered suspend lambdas implement it.
package app.core;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
