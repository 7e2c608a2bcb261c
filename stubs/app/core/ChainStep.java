// Stands in for the RxJava function that ends in-app messaging's rate limit chain (RxJava is not served).
package app.core;

public final class ChainStep {
    public final Object owner;
    public final int kind;

    public ChainStep(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
