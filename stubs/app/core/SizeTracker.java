// Stands in for Glide's ViewTarget.SizeDeterminer under another name: the callbacks waiting for view's size, the
// pre-draw listener that tells them (PreDrawListener, kind 2), and computeDimension, Glide's getTargetDimen.
package app.core;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class SizeTracker {
    public final View view;
    public final ArrayList callbacks = new ArrayList();
    public PreDrawListener preDrawListener;

    public SizeTracker(View view) {
        this.view = view;
    }

    /**
     * The size the view offers on one axis, less padding: its layout parameter when set, else its laid-out size, else
     * the display's longer side for wrap_content; 0 while still waiting for layout.
     */
    public int computeDimension(int viewSize, int paramSize, int paddingSize) {
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        if (!this.view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            DisplayMetrics metrics = this.view.getContext().getResources().getDisplayMetrics();
            return Math.max(metrics.widthPixels, metrics.heightPixels);
        }
        return 0;
    }
}
