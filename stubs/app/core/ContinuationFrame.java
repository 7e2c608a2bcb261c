// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's state frame) under a shrunk name.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }
}
