/*
 * Wraps a Context with a theme resource through appcompat's ContextThemeWrapper; DEFAULT_MODE is a
 * static constant fixed at zero.
 */
package app.core;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemedContextWrapper extends ContextThemeWrapper {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public ThemedContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
