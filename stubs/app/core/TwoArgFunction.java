// Kotlin's two-argument function type (kotlin.jvm.functions.Function2) under another name, as the lowered suspend lambdas implement it.
// Raw, as the lowered classes that implement it also extend the raw FunctionBase.
package app.core;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2 {
}
