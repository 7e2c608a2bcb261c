// kotlin.jvm.internal.Lambda under another name: the base of compiled lambdas, holding their arity.
package app.core;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionBase extends Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
