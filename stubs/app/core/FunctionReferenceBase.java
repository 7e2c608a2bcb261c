// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under another name: a function reference's owner,
// name and signature are the served class's.
package app.core;

public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
