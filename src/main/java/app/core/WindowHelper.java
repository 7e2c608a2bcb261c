package app.core;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class WindowHelper {
    private WindowHelper() {
    }

    /** false: the content is drawn behind the system bars (edge to edge). */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
