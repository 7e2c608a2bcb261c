// Shrunk name of emoji2's EmojiCompat (androidx.emoji2.text.EmojiCompat): hands on to it, only the members
// DeleteInterceptingInputConnection, FilterApplier and SharedPoolHolder call.
package app.core;

import android.view.inputmethod.EditorInfo;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.emoji2.text.EmojiCompat;

public final class CacheConfig {
    private final EmojiCompat compat;

    private CacheConfig(EmojiCompat compat) {
        this.compat = compat;
    }

    public static boolean isReady() {
        return EmojiCompat.isConfigured();
    }

    /** Whether emoji compat has been configured (EmojiCompat.isConfigured). */
    public static boolean isEnabled() {
        return EmojiCompat.isConfigured();
    }

    /**
     * The emoji font's load state for a font state holder (Compose's EmojiCompatStatus): loaded when emoji compat has
     * already loaded, else a state that an init callback registered here (FilterApplier) sets once the font loads.
     */
    public static State<Boolean> fontLoadState(PoolCache holder) {
        EmojiCompat compat = EmojiCompat.get();
        if (compat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return new LoadState(true);
        }
        ParcelableSnapshotMutableState loaded = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(Boolean.FALSE,
                SnapshotStateKt.structuralEqualityPolicy());
        compat.registerInitCallback(new FilterApplier(loaded, holder));
        return loaded;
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
