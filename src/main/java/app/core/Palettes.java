package app.core;

/** The app's palette composition local; without a ThemeHost it holds the AppDefaults colors. */
public final class Palettes {
    public static final AdBridge LOCAL = new AdBridge(Palettes::defaults);

    private Palettes() {
    }

    /** A palette of the given colors; mask marks the colors left at their defaults (none here). */
    public static ColorPalette create(long mainColor, long lightColor, long accentColor, long highlightColor, long buttonTextColor, long darkColor,
            long surfaceColor, long onSurfaceColor, long textColor, long hintColor, long backgroundColor, int mask) {
        return new ColorPalette(mainColor, lightColor, accentColor, highlightColor, buttonTextColor, darkColor, surfaceColor, onSurfaceColor,
                textColor, hintColor, backgroundColor);
    }

    private static ColorPalette defaults() {
        AppDefaults d = AppDefaults.INSTANCE;
        return create(CoroutineBuilders.toColor(d.mainColor), CoroutineBuilders.toColor(d.lightColor), CoroutineBuilders.toColor(d.accentColor),
                CoroutineBuilders.toColor(d.highlightColor), CoroutineBuilders.toColor(d.lightColor), CoroutineBuilders.toColor(d.darkColor),
                CoroutineBuilders.toColor(d.lightColor), CoroutineBuilders.toColor(d.darkColor), CoroutineBuilders.toColor(d.textColor),
                CoroutineBuilders.toColor(d.borderColor), CoroutineBuilders.toColor(d.backgroundColor), 0);
    }
}
