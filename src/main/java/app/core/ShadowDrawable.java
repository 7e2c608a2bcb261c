/*
 * Static helpers that grow a shadow size when padding is requested.
 */
package app.core;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    public static final double cos45 = Math.cos(Math.toRadians(45.0d));

    public static float shadowOffset(float size, float radius, boolean addPadding) {
        // With padding, radius times (1 - cos 45°) is added. For radius 10 this is 10 × 0.2929 ≈
        // 2.93, so size 4 becomes about 6.93.
        return addPadding ? (float) ((radius * (1.0d - cos45)) + size) : size;
    }

    public static float scaledShadowOffset(float size, float radius, boolean addPadding) {
        // The size is scaled by 1.5 first, so size 4 with radius 10 gives 6 + 2.93 ≈ 8.93.
        return addPadding ? (float) ((radius * (1.0d - cos45)) + (size * 1.5f)) : size * 1.5f;
    }
}
