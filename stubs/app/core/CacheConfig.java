// Shrunk name of emoji2's EmojiCompat (androidx.emoji2.text.EmojiCompat): hands on to it, only the members
// DeleteInterceptingInputConnection, FilterApplier and SharedPoolHolder call.
package app.core;

import android.os.Handler;
import android.view.inputmethod.EditorInfo;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.emoji2.text.EmojiCompat;

import java.util.Collection;

public final class CacheConfig {
    private final EmojiCompat compat;

    /**
     * EmojiCompat's private state as its metadata loader callback (ResultSubscriber) reads it: span factory, glyph
     * checker, init lock, load state, init callbacks and main handler; null on the holders getInstance makes. The load
     * state is a copy read when the holder is made: a write to it stays here.
     */
    public Object settings;
    public Object callback;
    public Object lock;
    public int phase;
    public Collection<Object> items;
    public Handler handler;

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

    /** A holder over [compat] with its private state read through PrivateFields (ResultSubscriber's). */
    @SuppressWarnings("unchecked")
    public static CacheConfig internals(EmojiCompat compat) {
        CacheConfig config = new CacheConfig(compat);
        config.settings = PrivateFields.get(compat, EmojiCompat.class, "mSpanFactory");
        config.callback = PrivateFields.get(compat, EmojiCompat.class, "mGlyphChecker");
        config.lock = PrivateFields.get(compat, EmojiCompat.class, "mInitLock");
        config.phase = compat.getLoadState();
        config.items = (Collection<Object>) PrivateFields.get(compat, EmojiCompat.class, "mInitCallbacks");
        config.handler = (Handler) PrivateFields.get(compat, EmojiCompat.class, "mMainHandler");
        return config;
    }

    /** EmojiCompat.onMetadataLoadFailed (package-private): the load fails with [error], and the init callbacks hear it. */
    public void deliverError(Throwable error) {
        PrivateFields.call(compat, EmojiCompat.class, "onMetadataLoadFailed", new Class<?>[] {Throwable.class}, error);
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
