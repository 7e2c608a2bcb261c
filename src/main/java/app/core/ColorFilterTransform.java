/*
 * Turns a ScaleDelegate into a clipped, tinted animation. It builds an outline image from half the
 * delegate's smaller dimension and a color filter for the stored color. Both go into a
 * ClipModifier, with the clip action and flag, which is passed to newAnimation.
 */
package app.core;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.graphics.ImageBitmap;

public final class ColorFilterTransform extends FunctionBase implements UnaryFunction {
    public final long color;
    public final Action2 clip;
    public final boolean block;
    public ColorFilterTransform(long color, Action2 clip, boolean block) {
        super(1);
        this.color = color;
        this.clip = clip;
        this.block = block;
    }
    @Override
    public final Object invoke(Object o) {
        ColorFilter filter;
        ScaleDelegate scaleDelegate = (ScaleDelegate) o;

        // A size of 100 by 60 gives a radius of 30.
        ImageBitmap outline = SelectionHandleImages.outlineOf(scaleDelegate, SizeUtils.minDimension(scaleDelegate.delegate.size()) / 2.0f);
        // Below API 29 the filter is a PorterDuffColorFilter built from the color as ARGB.
        if (Build.VERSION.SDK_INT >= 29) {
            filter = BlendFilters.INSTANCE.create(color, 5);
        } else {
            PorterDuff.Mode mode = LifecycleUtils.toPorterDuffMode(5);
            filter = new PorterDuffColorFilter(CoroutineBuilders.toArgb(color),
                    mode);
        }

        TintedIcon tintedIcon = new TintedIcon(color, 5, filter);

        return scaleDelegate
                .newAnimation(new ClipModifier(clip, block, outline, tintedIcon));
    }
}
