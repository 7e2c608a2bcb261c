/*
 * Returns the character range of layoutState's text covered by rect, as Layout.getRangeForRect
 * gives it. Granularity 1 splits the text into words with the state's word iterator. Any other
 * value splits it into grapheme clusters measured with its paint. inRange decides which segments
 * count.
 */
package app.core;

import android.graphics.RectF;
import android.text.SegmentFinder;

public final class TextRangeLocator {
    public static final TextRangeLocator INSTANCE = new TextRangeLocator();

    public final int[] findSegmentsInRect(TextLayoutState layoutState, RectF rect, int granularity, BiCallable inRange) {
        SegmentFinder segmentFinder;
        if (granularity == 1) {
            segmentFinder = SegmentFinders.INSTANCE.wordSegmentFinder(new TaskDao2(layoutState.layout.getText(), layoutState.wordIterator()));
        } else {
            TextSegmentCompat.noOp();
            segmentFinder = TextSegmentCompat.asSegmentFinder(TextSegmentCompat.createGraphemeClusterFinder(layoutState.layout.getText(), layoutState.paint));
        }
        return layoutState.layout.getRangeForRect(rect, segmentFinder, new RangePredicate(inRange));
    }
}
