// Shrunk name of emoji2's EmojiCompat (androidx.emoji2.text.EmojiCompat): hands on to it, only the members
// DeleteInterceptingInputConnection and FilterApplier call.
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

    public static CacheConfig get() {
        return getInstance();
    }

    /** EmojiCompat.process over start..end of text, emojis unlimited, with the replace strategy given. */
    public CharSequence process(int start, int end, int replaceStrategy, CharSequence text) {
        return compat.process(text, start, end, Integer.MAX_VALUE, replaceStrategy);
    }

    public void applyTo(EditorInfo editorInfo) {
        compat.updateEditorInfo(editorInfo);
    }
}
