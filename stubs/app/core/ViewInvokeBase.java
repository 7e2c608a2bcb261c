// kotlin.jvm.internal.FunctionReferenceImpl under another name: a function reference (arity, owner, name,
// signature, flags).
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class ViewInvokeBase extends FunctionReferenceImpl {
    public ViewInvokeBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
