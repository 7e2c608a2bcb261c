/*
 * Static wrappers that call newer Android text APIs: building a grapheme-cluster segment finder,
 * casting an object to SegmentFinder and adding visible line bounds to a CursorAnchorInfo builder.
 */
package app.core;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class TextSegmentCompat {
    public static GraphemeClusterSegmentFinder createGraphemeClusterFinder(CharSequence charSequence, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(charSequence, paint);
    }

    public static SegmentFinder asSegmentFinder(Object object) {
        // An unchecked cast that throws ClassCastException when the object is not a SegmentFinder.
        return (SegmentFinder)object;
    }

    // Intentionally empty.
    public static void noOp() {
    }

    /**
     * Adds one visible line's rectangle to the builder, in left, top, right, bottom order.
     */
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
