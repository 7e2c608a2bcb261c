// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a lifecycle owner whose lifecycle is kj0.
package app.core;

public interface LifecycleOwnerLike {
    kj0 getLifecycle();
}
