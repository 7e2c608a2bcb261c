package app.core;

/** The composition local of the app's own colours (ThemeColors); unprovided it gives ThemeColors.current(). */
public final class ThemeColorLocals {
    public static final AdBridge current = new AdBridge(new LocalDefaultFactory(3));

    private ThemeColorLocals() {
    }
}
