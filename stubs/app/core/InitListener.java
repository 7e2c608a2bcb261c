// emoji2's EmojiCompat.InitCallback under a shrunk name; the copies (FilterApplier) take a failure without its throwable.
package app.core;

import androidx.emoji2.text.EmojiCompat;

public abstract class InitListener extends EmojiCompat.InitCallback {
    public void onFailed() {
    }

    @Override
    public void onFailed(Throwable throwable) {
        onFailed();
    }
}
