// Crashlytics' Utils timeout executor under another name: a single-thread executor for continuations that must
// not run on the main thread.
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    private BackgroundExecutors() {
    }

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
