// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a CompletableDeferred (U completes it with a state).
package app.core;

public class lb0 {
    public final kotlinx.coroutines.CompletableDeferred<Object> deferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);

    public boolean U(Object state) {
        return deferred.complete(state);
    }
}
