// A suspend function of two arguments as the lowered code sees it: a Function2 whose last argument is the continuation.
package app.core;

public interface SuspendFunction2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
