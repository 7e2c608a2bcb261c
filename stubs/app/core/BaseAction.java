// Shrunk name of kotlin.jvm.internal.Lambda, the base of compiled Kotlin lambdas (arity).
package app.core;

import kotlin.jvm.internal.Lambda;

public abstract class BaseAction extends Lambda {
    public BaseAction(int arity) {
        super(arity);
    }

    /** The shrunk build's two-argument base constructor; Lambda keeps only the arity. */
    public BaseAction(int arity, int flags) {
        super(arity);
    }
}
