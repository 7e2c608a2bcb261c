// Stands in for kotlinx.coroutines' Dispatchers.Main under a shrunk name.
package app.core;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    /** The same, under the name AnimatorScaleCache reads (MainDispatcherLoader.dispatcher). */
    public static final MainCoroutineDispatcher main = dispatcher;

    private MainDispatcherHolder() {
    }
}
