/*
 * Margin layout params with four more fields: anchorId, gravity, isAnchored and weight.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedLayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorId;
    public int gravity;
    public boolean isAnchored;
    public float weight;

    /**
     * Each constructor passes straight through to MarginLayoutParams and sets none of the four
     * extra fields, so they start at 0, 0, false and 0f.
     */
    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightedLayoutParams(Context context, AttributeSet attributeSet) {
        // Reads only the attributes MarginLayoutParams itself handles, such as size and margins;
        // the extra fields are not read here.
        super(context, attributeSet);
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public WeightedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
