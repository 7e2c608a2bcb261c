// Compose ui-text's adapter of its inclusion lambda to Android's Layout.TextInclusionStrategy, under a shrunk name.
package app.core;

import android.graphics.RectF;
import android.text.Layout;

public final class RangePredicate implements Layout.TextInclusionStrategy {
    private final BiCallable inRange;

    public RangePredicate(BiCallable inRange) {
        this.inRange = inRange;
    }

    @Override
    public boolean isSegmentInside(RectF segmentBounds, RectF area) {
        return inRange.invoke(segmentBounds, area);
    }
}
