// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's state frame) under a shrunk name.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
