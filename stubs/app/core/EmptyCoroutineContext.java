// Stands in for kotlin.coroutines.EmptyCoroutineContext under the name ChannelFlow reads without an import: the
// served empty context, held as a CoroutineContext so a Context2 can be compared with it.
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class EmptyCoroutineContext {
    public static final CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyCoroutineContext() {
    }
}
