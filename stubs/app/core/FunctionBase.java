// kotlin.jvm.internal.Lambda under another name: the base of compiled lambdas, holding their arity.
// Raw, as the lowered classes extend it together with raw Function1/Function2 (and the raw Action2, c00, ...).
package app.core;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionBase extends Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
