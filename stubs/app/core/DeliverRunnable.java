// emoji2's EmojiCompat.ListenerDispatcher (package-private): tells each init callback the load state, loaded (1)
// or failed (2) with its error.
package app.core;

import androidx.emoji2.text.EmojiCompat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DeliverRunnable implements Runnable {
    private final List<Object> callbacks;
    private final int state;
    private final Throwable error;

    public DeliverRunnable(Collection<?> callbacks, int state, Throwable error) {
        this.callbacks = new ArrayList<>(callbacks);
        this.state = state;
        this.error = error;
    }

    @Override
    public void run() {
        for (Object callback : callbacks) {
            // States other than loaded and failed notify nothing here; emoji2 calls onFailed for
            // every state but loaded.
            if (state == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                ((EmojiCompat.InitCallback) callback).onInitialized();
            } else if (state == EmojiCompat.LOAD_STATE_FAILED) {
                ((EmojiCompat.InitCallback) callback).onFailed(error);
            }
        }
    }
}
