// A suspend function of one argument as the lowered code sees it: a Function1 whose argument is the continuation.
package app.core;

public interface SuspendFunction1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
