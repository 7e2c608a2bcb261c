package app.core;

import android.graphics.Rect;
import android.view.View;

/** Applies a rectangle to a view after layout (TaskRunner case 18): the view is clipped to it. */
public final class ViewRectHelper {
    public static void applyBounds(Rect rect, View view) {
        view.setClipBounds(rect);
    }
}
