// Stands in for Kotlin's suspend function type of two parameters (kotlin.jvm.functions.Function3, the last
// parameter being the continuation), under the name the code gives it.
package app.core;

public interface SuspendFunction3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
