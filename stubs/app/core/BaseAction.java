// Shrunk name of kotlin.jvm.internal.Lambda, the base of compiled Kotlin lambdas (arity).
package app.core;

import kotlin.jvm.internal.Lambda;

public abstract class BaseAction extends Lambda {
    /** The context element's key (null but for the key constructor). */
    public final kotlin.coroutines.CoroutineContext.Key<?> contextKey;

    public BaseAction(int arity) {
        super(arity);
        this.contextKey = null;
    }

    /**
     * As kotlinx.coroutines' AbstractCoroutineContextElement(key), the base ThreadExceptionHandler takes: a lambda of
     * no arguments that keeps the key of the context element it stands for.
     */
    public BaseAction(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(0);
        this.contextKey = key;
    }

    /** The shrunk build's two-argument base constructor; Lambda keeps only the arity. */
    public BaseAction(int arity, int flags) {
        super(arity);
        this.contextKey = null;
    }
}
