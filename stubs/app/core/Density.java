// Compose's Density (ui-unit) as the lowered code calls it, with packed values (Dp, TextUnit, DpSize as longs).
package app.core;

public interface Density {
    float getDensityValue();

    float getFontScale();

    boolean isLinear();

    float toPx(float dp);

    /** toPx(dp). */
    default float dpToPx(float dp) {
        return toPx(dp);
    }

    int roundToPx(float dp);

    float toDpFromPx(int px);

    float toDpFromSp(float sp);

    long toSp(float dp);

    float toSpFromPx(long sp);

    long toDpSize(float size);

    long toDpRect(long rect);

    long toPxSize(long dpSize);

    float toDpFromPxSize(long size);
}
