package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the app launches on: background and INSTANCE are IO, shared is Default, main is Main. */
public final class DispatcherContext {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
    public static final CoroutineDispatcher INSTANCE = background;
    public static final CoroutineDispatcher instance = background;
    public static final CoroutineDispatcher shared = Dispatchers.getDefault();
    public static final CoroutineDispatcher main = Dispatchers.getMain();

    private DispatcherContext() {
    }
}
