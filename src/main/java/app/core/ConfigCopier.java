/*
 * Builds a ConfigValues copy in which each field takes the caller's value unless that argument
 * holds its keep-base sentinel. It avoids allocating when nothing would change.
 */
package app.core;

public abstract class ConfigCopier {
    public static final int defaultInt;
    public static final long defaultLong;

    static {
        // defaultInt is 0 and defaultLong is Parts.unspecified; both are set once at class load.
        defaultInt = 0;
        Part[] availableParts = Parts.types;
        defaultLong = Parts.unspecified;
    }

    /**
     * The keep-base sentinels are Integer.MIN_VALUE for width, height and dashFlags, 0 for
     * dashArray, null for object fields, and an unspecified stroke as judged by
     * ExitBoardDialogFragment.isUnspecified. A dashArray of 0 therefore always keeps base's value.
     */
    public static final ConfigValues withDefaults(ConfigValues base, int width, int height, long stroke, Bounds bounds, Prefix join, Options miterLimit, int dashArray, int dashFlags, Extras scallopSides) {
        // When every argument is a sentinel or already equals base, base itself is returned. For
        // example, height 20 against a base height of 30 fails this test, so a copy is built.
        if ((width == Integer.MIN_VALUE || width == base.width)
                && (ExitBoardDialogFragment.isUnspecified(stroke) || Parts.isEqual(stroke, base.stroke))
                && (bounds == null || bounds.equals(base.bounds))
                && (height == Integer.MIN_VALUE || height == base.height)
                && (join == null || join.equals(base.join))
                && (miterLimit == null || miterLimit.equals(base.miterLimit))
                && (dashArray == 0 || dashArray == base.dashArray)
                && (dashFlags == Integer.MIN_VALUE || dashFlags == base.dashFlags)
                && (scallopSides == null || scallopSides.equals(base.scallopSides))) {
            return base;
        }
        long newStroke = ExitBoardDialogFragment.isUnspecified(stroke) ? base.stroke : stroke;
        Bounds newBounds = bounds == null ? base.bounds : bounds;
        int newWidth = width == Integer.MIN_VALUE ? base.width : width;
        int newHeight = height == Integer.MIN_VALUE ? base.height : height;
        Prefix baseJoin = base.join;
        // Same result as taking base.join only when join is null, because a null base join gives
        // null either way.
        Prefix newJoin = baseJoin != null && join == null ? baseJoin : join;
        Options newMiterLimit = miterLimit == null ? base.miterLimit : miterLimit;
        int newDashArray = dashArray == 0 ? base.dashArray : dashArray;
        int newDashFlags = dashFlags == Integer.MIN_VALUE ? base.dashFlags : dashFlags;
        Extras newScallopSides = scallopSides == null ? base.scallopSides : scallopSides;
        return new ConfigValues(newWidth, newHeight, newStroke, newBounds, newJoin, newMiterLimit,
                newDashArray, newDashFlags, newScallopSides);
    }
}
