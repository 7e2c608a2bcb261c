// Shrunk name of emoji2's EmojiCompat (androidx.emoji2.text.EmojiCompat): hands on to it, only the members
// DeleteInterceptingInputConnection calls.
package app.core;

import android.view.inputmethod.EditorInfo;

import androidx.emoji2.text.EmojiCompat;

public final class CacheConfig {
    private final EmojiCompat compat;

    private CacheConfig(EmojiCompat compat) {
        this.compat = compat;
    }

    public static boolean isReady() {
        return EmojiCompat.isConfigured();
    }

    public static CacheConfig getInstance() {
        return new CacheConfig(EmojiCompat.get());
    }

    public void applyTo(EditorInfo editorInfo) {
        compat.updateEditorInfo(editorInfo);
    }
}
