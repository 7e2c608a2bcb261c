// Stands in for the function that ends Firebase in-app messaging's rate limit chain (firebase-inappmessaging is not
// served): its owner and kind.
package app.core;

public final class ChainStep {
    public final Object owner;
    public final int kind;

    public ChainStep(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
