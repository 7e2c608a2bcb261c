// Compose ui-text's AnnotatedString.Range under another name: an item over [start, end) with its tag.
package app.core;

public final class SpanRange {
    public final int start;
    public final int end;
    public final Object item;
    public final String tag;

    public SpanRange(int start, int end, Object item, String tag) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag;
    }

    /** A range with no tag. */
    public SpanRange(int start, int end, Object item) {
        this(start, end, item, "");
    }

    /** The span style of this range as ClipboardWriter reads it (the item must be a SpanStyle). */
    public ClipSpanStyle getStyle() {
        return new ClipSpanStyle((androidx.compose.ui.text.SpanStyle) item);
    }
}
