// androidx.core's WindowInsetsCompat under the copies' name in app.core: the real one, made from platform insets.
package app.core;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final androidx.core.view.WindowInsetsCompat insets;

    private WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public static WindowInsetsCompat wrap(View view, WindowInsets insets) {
        return new WindowInsetsCompat(androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }
}
