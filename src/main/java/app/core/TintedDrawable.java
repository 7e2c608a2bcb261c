/*
 * Draws a wrapped drawable repeated across its bounds. It scales the drawable so its intrinsic
 * height fills the bounds' height, then tiles it horizontally, or spaces a fixed number of copies
 * evenly. Alpha and one colour filter are applied to the wrapped drawable on every draw. A filter
 * set by the caller takes precedence over the filter built from the tint list and tint mode. Tint
 * is rebuilt on state changes so that stateful tint lists follow the drawable's state.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class TintedDrawable extends Drawable implements TintAware {

    public final TintConstantState constantState;
    public Drawable wrapped;
    /**
     * A negative value fills the width with back-to-back tiles. Zero or more places exactly that
     * many evenly spaced copies.
     */
    public int tileCount = -1;
    public int alpha = 255;
    /**
     * Built from the tint list and mode. Used only while no caller filter is set.
     */
    public PorterDuffColorFilter tintFilter;
    public ColorFilter userColorFilter;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public TintedDrawable(Drawable drawable) {
        this.wrapped = drawable;
        this.constantState = new TintConstantState(this, 4);
    }

    /**
     * Returns true when a new filter is built or an old one is cleared, which tells callers to
     * redraw. It returns false only when there is neither a tint nor a filter to clear.
     */
    public final boolean updateTintFilter() {
        boolean z;
        ColorStateList colorStateList;
        if (this.tintList != null && this.tintMode != null) {
            colorStateList = this.tintList;
            PorterDuff.Mode mode = this.tintMode;
            // Picks the tint colour for the current drawable state, falling back to 0 when the
            // list has no match.
            int colorForState = colorStateList.getColorForState(getState(), 0);
            this.tintFilter = new PorterDuffColorFilter(colorForState, mode);
            z = true;
        } else {
            if (this.tintFilter == null) {
                return false;
            }
            z = true;
            this.tintFilter = null;
        }
        return z;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Nothing is drawn for empty bounds, which also avoids scaling by a zero height.
        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }
        // The canvas state is saved so the translate and scale below are undone at the end.
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        int width = bounds.width();
        int height = bounds.height();
        this.wrapped.setAlpha(this.alpha);
        ColorFilter colorFilter = this.userColorFilter;
        if (colorFilter == null) {
            colorFilter = this.tintFilter;
        }
        this.wrapped.setColorFilter(colorFilter);
        int intrinsicHeight = this.wrapped.getIntrinsicHeight();
        float f = height;
        // For example, with bounds 200×48 and an intrinsic height of 24, the scale is 2 and the
        // available width is 100 units.
        float f2 = f / intrinsicHeight;
        canvas.scale(f2, f2);
        float f3 = width / f2;
        int i = this.tileCount;
        if (i < 0) {
            int intrinsicWidth = this.wrapped.getIntrinsicWidth();
            // With an intrinsic width of 24 and 100 units, tiles start at 0, 24, 48, 72 and 96.
            // The last tile runs past the edge.
            for (int i2 = 0; i2 < f3; i2 += intrinsicWidth) {
                this.wrapped.setBounds(i2, 0, i2 + intrinsicWidth, intrinsicHeight);
                this.wrapped.draw(canvas);
            }
        } else {
            float f4 = f3 / i;
            for (int i3 = 0; i3 < this.tileCount; i3++) {
                int intrinsicWidth2 = this.wrapped.getIntrinsicWidth();
                // Each copy is centred in its slot. With 100 units, 4 copies and an intrinsic
                // width of 20, the centres are 12.5, 37.5, 62.5 and 87.5, and the first copy spans
                // 3 to 23.
                float f5 = (i3 + 0.5f) * f4;
                float f6 = intrinsicWidth2 / 2.0f;
                this.wrapped.setBounds(Math.round(f5 - f6), 0, Math.round(f5 + f6), intrinsicHeight);
                this.wrapped.draw(canvas);
            }
        }
        canvas.restoreToCount(save);
    }

    @Override
    public final int getAlpha() {
        return this.alpha;
    }

    @Override
    public final ColorFilter getColorFilter() {
        return this.userColorFilter;
    }

    @Override
    public final Drawable.ConstantState getConstantState() {
        return this.constantState;
    }

    @Override
    public final int getOpacity() {
        // Reports the drawable as translucent (PixelFormat.TRANSLUCENT is -3).
        return -3;
    }

    @Override
    public final boolean isStateful() {
        ColorStateList colorStateList = this.tintList;
        // The drawable is stateful only through its tint list.
        return colorStateList != null && colorStateList.isStateful();
    }

    @Override
    public final Drawable mutate() {
        // Mutates the wrapped drawable so its changes do not reach other users of the same
        // constant state.
        this.wrapped = this.wrapped.mutate();
        return this;
    }

    @Override
    public final boolean onStateChange(int[] iArr) {
        // Returning true asks the framework to redraw with the tint for the new state.
        return updateTintFilter();
    }

    @Override
    public final void setAlpha(int i) {
        // Redraws only when the alpha actually changes.
        if (this.alpha != i) {
            this.alpha = i;
            invalidateSelf();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Always redraws, even when the same filter is set again.
        this.userColorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public final void setTint(int i) {
        // A single colour becomes a tint list that uses that colour for every state.
        setTintList(ColorStateList.valueOf(i));
    }

    @Override
    public final void setTintList(ColorStateList colorStateList) {
        this.tintList = colorStateList;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    @Override
    public final void setTintMode(PorterDuff.Mode mode) {
        this.tintMode = mode;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }
}
