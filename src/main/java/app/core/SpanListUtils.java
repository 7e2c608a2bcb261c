package app.core;

import java.util.ArrayList;
import java.util.List;

public abstract class SpanListUtils {
    public static final AnnotatedText EMPTY_TEXT = new AnnotatedText(6, "", null);

    /**
     * Slice the overlapping part.
     *
     * If there is overlapping part, slice each range to fit the [start, end) of the original range
     * and adjust it to do the range calculation relative from the start parameter. If there are no
     * overlapping ranges, return null.
     */
    public static final ArrayList sliceSpans(int start, int end, List ranges) {
        // start equal to end is allowed and describes an empty range.
        if (start > end) {
            throw new IllegalArgumentException("start (" + start + ") should be less than or equal to end (" + end + ")");
        }
        if (ranges != null) {
            // Filter out ranges that don't overlap with the start & end
            ArrayList overlappingRanges = new ArrayList<>(ranges.size());
            int count = ranges.size();
            for (int index = 0; index < count; index++) {
                Object element = ranges.get(index);
                SpanRange range = (SpanRange) element;
                if (rangesOverlap(start, end, range.start, range.end)) {
                    overlappingRanges.add(element);
                }
            }
            // Slice the ranges to only contain the overlapping parts
            ArrayList slicedRanges = new ArrayList<>(overlappingRanges.size());
            int overlappingCount = overlappingRanges.size();
            for (int index = 0; index < overlappingCount; index++) {
                SpanRange range = (SpanRange) overlappingRanges.get(index);
                Object item = range.item;
                // Example: start 5, end 10 and range [3, 8) give the slice [0, 3).
                int slicedStart = Math.max(start, range.start) - start;
                // we only have the [start, end) parameters so we don't want to go over the length
                // of the string
                int slicedEnd = Math.min(end, range.end) - start;
                String tag = range.tag;
                slicedRanges.add(new SpanRange(slicedStart, slicedEnd, item, tag));
            }
            // A null input and a result with no overlaps both return null, never an empty list.
            if (!slicedRanges.isEmpty()) {
                return slicedRanges;
            }
        }
        return null;
    }

    public static final List sliceAnnotated(AnnotatedText text, int start, int end) {
        // An empty slice carries no spans.
        if (start == end) {
            return null;
        }
        List spans = text.spans;
        if (spans == null) {
            return null;
        }
        // If it will cover the original text anyway
        if (start == 0 && end >= text.text.length()) {
            // Returns the original list itself, not a copy, so callers must not modify it.
            return spans;
        }
        ArrayList overlappingRanges = new ArrayList<>(spans.size());
        int count = spans.size();
        for (int index = 0; index < count; index++) {
            Object element = spans.get(index);
            SpanRange range = (SpanRange) element;
            if (rangesOverlap(start, end, range.start, range.end)) {
                overlappingRanges.add(element);
            }
        }
        ArrayList slicedRanges = new ArrayList<>(overlappingRanges.size());
        int overlappingCount = overlappingRanges.size();
        for (int index = 0; index < overlappingCount; index++) {
            SpanRange range = (SpanRange) overlappingRanges.get(index);
            Object item = range.item;
            // Both ends are clamped into [start, end]: start 5, end 10 and range [3, 12) give [0,
            // 5). Unlike sliceSpans, no overlaps here gives an empty list.
            int slicedStart = RangeUtils.coerceIn(range.start, start, end) - start;
            int slicedEnd = RangeUtils.coerceIn(range.end, start, end) - start;
            slicedRanges.add(new SpanRange(slicedStart, slicedEnd, item));
        }
        return slicedRanges;
    }

    /**
     * If the ranges have any overlapping parts. If we were to visualize them with
     * line graphs, it is the condition where if the graphs have any intersections.
     */
    public static final boolean rangesOverlap(int start, int end, int otherStart, int otherEnd) {
        // [2,5) and [4,8) overlap, [2,5) and [5,8) do not. An empty range inside another counts,
        // [3,3) in [2,5), but one at the end does not, [5,5) in [2,5), unless both are empty.
        return Math.max(start, otherStart) < Math.min(end, otherEnd)
                || start <= otherStart && otherEnd <= end && (end != otherEnd || (otherStart == otherEnd) == (start == end))
                || otherStart <= start && end <= otherEnd && (otherEnd != end || (start == end) == (otherStart == otherEnd));
    }
}
