// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): ViewTreeOwners (a: the lifecycle owner).
package app.core;

public final class V5 {
    public final LifecycleOwnerLike a;

    public V5(LifecycleOwnerLike a) {
        this.a = a;
    }
}
