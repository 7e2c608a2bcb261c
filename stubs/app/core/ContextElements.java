// The context WorkerTask's kind 4 adds to its caller's before running a transaction blocking: DEFAULT adds nothing.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContextElements {
    public static final CoroutineContext DEFAULT = EmptyCoroutineContext.INSTANCE;

    private ContextElements() {
    }
}
