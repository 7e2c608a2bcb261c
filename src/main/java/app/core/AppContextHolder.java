package app.core;

import android.app.Application;

/**
 * Holds the Application passed in, for code that needs an application context.
 */
public final class AppContextHolder {

    public final Application context;

    public AppContextHolder(Application app) {
        this.context = app;
    }

    /** The running application (the same as AppContext.get()). */
    public static Application getContext() {
        return AppContext.get();
    }
}
