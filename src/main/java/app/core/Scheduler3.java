/*
 * Delay scheduling for coroutines: resume a continuation later, or run a Runnable later with a
 * disposable handle.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public interface Scheduler3 {
    void scheduleOn(long delayTime, CancellableContinuation continuation);
    DisposableHandle postDelayed(long delayMillis, Runnable action, CoroutineContext context);
}
