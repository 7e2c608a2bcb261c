// kotlin.coroutines.Continuation under its shrunk name, as Java files see it (Kotlin files see the typealias OA in
// KotlinShrunkNames.kt, which resolves first there). of(c) gives c itself when it is one, else one that hands on to c.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface OA extends Continuation<Object> {
    static OA of(Continuation<Object> continuation) {
        if (continuation instanceof OA) {
            return (OA) continuation;
        }
        return new OA() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
