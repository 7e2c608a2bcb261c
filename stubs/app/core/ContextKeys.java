// Stands in for the keys of kotlinx.coroutines' context elements under a shrunk name: job is Job's key.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class ContextKeys {
    @SuppressWarnings("rawtypes")
    public static final CoroutineContext.Key job = Job.Key;

    private ContextKeys() {
    }
}
