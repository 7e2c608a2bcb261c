// androidx.core's WindowInsetsCompat.Impl20 (package-private there) under a shrunk name: the platform insets and
// their owner, with Impl's answers where an implementation keeps nothing (no stable insets, not consumed, the
// owner unchanged).
package app.core;

import android.view.WindowInsets;

public abstract class WindowInsetsBase {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public WindowInsetsBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public InsetsValue getStableInsets() {
        return InsetsValue.of(0, 0, 0, 0);
    }

    public boolean isConsumed() {
        return false;
    }

    public void setStableInsets(InsetsValue insets) {
    }

    public WindowInsetsCompat consumeStableInsets() {
        return host;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return host;
    }
}
