/*
 * A Density that forwards every unit conversion to a wrapped Density while reporting its own fixed
 * LayoutDirection. Only createLayout has logic of its own: it clamps negative sizes to zero and
 * rejects dimensions that need more than 24 bits before it builds a ParagraphLayoutImpl.
 */
package app.core;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DensityDelegate implements LayoutDirectionProvider, Density {
    public final LayoutDirection layoutDirection;
    public final Density density;

    public DensityDelegate(Density density, LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    @Override
    public long toSp(float f) {
        return this.density.toSp(f);
    }

    @Override
    public float toDpFromPx(int i) {
        return this.density.toDpFromPx(i);
    }

    /**
     * Returns a ParagraphLayoutImpl holding width i, height i2 and the map, once both sizes pass
     * the range checks below.
     */
    @Override
    public ParagraphLayout createLayout(int i, int i2, Map map, Function1 function1) {
        // Negative sizes are clamped rather than rejected, so -5 becomes 0.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // Each dimension has to fit into 24 bits
        if ((i & ~0xffffff) != 0 || (~0xffffff & i2) != 0) {
            // This is reached only for a value above 16777215 after clamping, for example 16777216
            // (bit 24 set) in either the width or the height.
            ErrorHelper.throwIllegalArgument("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
            throw null;
        }
        return new ParagraphLayoutImpl(i, i2, map);
    }

    @Override
    public float toPx(float f) {
        return this.density.toPx(f);
    }

    @Override
    public float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public boolean isLinear() {
        return this.density.isLinear();
    }

    @Override
    public float toDpFromSp(float f) {
        return this.density.toDpFromSp(f);
    }

    @Override
    public float getDensityValue() {
        return this.density.getDensityValue();
    }

    @Override
    public int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    /**
     * This is the only getter that is not delegated; it returns the direction given to the
     * constructor.
     */
    @Override
    public LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public long toDpSize(float f) {
        return this.density.toDpSize(f);
    }

    @Override
    public long toDpRect(long j) {
        return this.density.toDpRect(j);
    }

    @Override
    public long toPxSize(long j) {
        return this.density.toPxSize(j);
    }

    @Override
    public float toSpFromPx(long j) {
        return this.density.toSpFromPx(j);
    }

    @Override
    public float toDpFromPxSize(long j) {
        return this.density.toDpFromPxSize(j);
    }
}
