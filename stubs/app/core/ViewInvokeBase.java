// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under another name (see FunctionReferenceBase).
package app.core;

public abstract class ViewInvokeBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public ViewInvokeBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
