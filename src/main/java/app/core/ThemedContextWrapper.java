package app.core;

import android.content.Context;

public final class ThemedContextWrapper extends BaseThemedContext {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public ThemedContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
