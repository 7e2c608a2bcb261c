// Stands in for Compose ui-text's ParagraphStyle under a shrunk name, with the field names the lowered code reads:
// width textAlign, height textDirection, stroke lineHeight (a packed TextUnit), bounds textIndent, join platformStyle,
// miterLimit lineHeightStyle, dashArray lineBreak, dashFlags hyphens, scallopSides textMotion.
package app.core;

public final class ConfigValues {
    public final int width;
    public final int height;
    public final long stroke;
    public final Bounds bounds;
    public final Prefix join;
    public final Options miterLimit;
    public final int dashArray;
    public final int dashFlags;
    public final Extras scallopSides;

    public ConfigValues(int width, int height, long stroke, Bounds bounds, Prefix join, Options miterLimit, int dashArray, int dashFlags, Extras scallopSides) {
        this.width = width;
        this.height = height;
        this.stroke = stroke;
        this.bounds = bounds;
        this.join = join;
        this.miterLimit = miterLimit;
        this.dashArray = dashArray;
        this.dashFlags = dashFlags;
        this.scallopSides = scallopSides;
    }
}
