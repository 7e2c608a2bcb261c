// Shrunk name of kotlin.jvm.internal.Lambda, the base of compiled lambdas (arity).
package app.core;

import kotlin.jvm.internal.Lambda;

public abstract class vf0 extends Lambda {
    public vf0(int arity) {
        super(arity);
    }
}
