// WorkManager's SettableFuture as WorkerTask's progress update completes it: complete(value) or fail(error).
package app.core;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture<Object> {
    public boolean fail(Throwable error) {
        return completeExceptionally(error);
    }
}
