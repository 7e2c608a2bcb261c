/*
 * Holds the app's eleven packed colours plus two alias fields; every field is final and set once
 * in the constructor, so a palette never changes after it is built.
 */
package app.core;

/** The app's colors (packed Compose colors), provided through Palettes.LOCAL. */
public final class ColorPalette {
    public final long mainColor;
    public final long lightColor;
    public final long accentColor;
    public final long highlightColor;
    public final long buttonTextColor;
    public final long darkColor;
    public final long surfaceColor;
    public final long onSurfaceColor;
    public final long textColor;
    public final long hintColor;
    public final long backgroundColor;
    /** surfaceColor and hintColor (the border colour) under the names the lowered menu cards read. */
    public final long surface;
    public final long outline;

    /**
     * The eleven arguments are all longs in field order, so passing two of them in swapped order
     * compiles and silently mixes the colours.
     */
    public ColorPalette(long mainColor, long lightColor, long accentColor, long highlightColor, long buttonTextColor, long darkColor,
            long surfaceColor, long onSurfaceColor, long textColor, long hintColor, long backgroundColor) {
        this.mainColor = mainColor;
        this.lightColor = lightColor;
        this.accentColor = accentColor;
        this.highlightColor = highlightColor;
        this.buttonTextColor = buttonTextColor;
        this.darkColor = darkColor;
        this.surfaceColor = surfaceColor;
        this.onSurfaceColor = onSurfaceColor;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.backgroundColor = backgroundColor;
        // Copied here, so surface always equals surfaceColor and outline always equals hintColor.
        this.surface = surfaceColor;
        this.outline = hintColor;
    }
}
