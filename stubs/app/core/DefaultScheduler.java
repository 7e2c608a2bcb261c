// Stands in for kotlinx.coroutines' DefaultExecutor as a Scheduler3 (the copy of Delay): hands on to the real one.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.DisposableHandle;

public final class DefaultScheduler implements Scheduler3 {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    private DefaultScheduler() {
    }

    @Override
    public void scheduleOn(long delayTime, CancellableContinuation continuation) {
        DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(delayTime, continuation);
    }

    @Override
    public DisposableHandle postDelayed(long delayMillis, Runnable action, CoroutineContext context) {
        return DefaultExecutor.INSTANCE.invokeOnTimeout(delayMillis, action, context);
    }
}
