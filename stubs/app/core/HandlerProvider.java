// Stands in for a main-thread Handler provider (library not identified): the handler of the main looper.
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class HandlerProvider {
    private HandlerProvider() {
    }

    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
