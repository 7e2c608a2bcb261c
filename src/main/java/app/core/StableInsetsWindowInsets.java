package app.core;

import android.view.WindowInsets;

public class StableInsetsWindowInsets extends WindowInsetsBase {

    public InsetsValue stableInsetsCache;

    public StableInsetsWindowInsets(WindowInsetsCompat host, WindowInsets windowInsets) {
        super(host, windowInsets);
        this.stableInsetsCache = null;
    }

    @Override
    public final InsetsValue getStableInsets() {
        // The insets are read from the platform once and cached. Setting null through
        // setStableInsets makes the next call read them again.
        if (this.stableInsetsCache == null) {
            WindowInsets insets = this.platformInsets;

            this.stableInsetsCache = InsetsValue.of(insets.getStableInsetLeft(), insets.getStableInsetTop(), insets.getStableInsetRight(), insets.getStableInsetBottom());
        }
        return this.stableInsetsCache;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(InsetsValue m) {
        this.stableInsetsCache = m;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        // Returns a new wrapper over the consumed platform insets. This instance and its cache
        // stay as they were.
        return WindowInsetsCompat.wrap(null, this.platformInsets.consumeStableInsets());
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.wrap(null, this.platformInsets.consumeSystemWindowInsets());
    }
}
