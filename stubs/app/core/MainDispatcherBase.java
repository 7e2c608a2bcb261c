// Stands in for kotlinx-coroutines-android's main HandlerDispatcher seen as a Scheduler3 (the copy of Delay): hands
// on to the real main dispatcher, which is a Delay on Android.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherBase implements Scheduler3 {
    public final MainCoroutineDispatcher dispatcher;

    private MainDispatcherBase(MainCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The main dispatcher as a Scheduler3, or null when it is no Delay. */
    public static MainDispatcherBase of(MainCoroutineDispatcher dispatcher) {
        return dispatcher instanceof Delay ? new MainDispatcherBase(dispatcher) : null;
    }

    @Override
    public void scheduleOn(long delayTime, CancellableContinuation continuation) {
        ((Delay) dispatcher).scheduleResumeAfterDelay(delayTime, continuation);
    }

    @Override
    public DisposableHandle postDelayed(long delayMillis, Runnable action, CoroutineContext context) {
        return ((Delay) dispatcher).invokeOnTimeout(delayMillis, action, context);
    }
}
