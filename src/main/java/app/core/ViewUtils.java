/*
 * Returns a view's unique drawing ID; View.getUniqueDrawingId needs API 29 or later.
 */
package app.core;

import android.view.View;

public abstract class ViewUtils {
    public static final long getDrawingId(View view) {
        return view.getUniqueDrawingId();
    }
}
