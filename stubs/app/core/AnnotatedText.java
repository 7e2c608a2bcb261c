// Compose ui-text's AnnotatedString under another name: the text and its style ranges (SpanRange), built with the
// lowered default-argument mask first.
package app.core;

import java.util.List;

public final class AnnotatedText {
    public final String text;
    public final List<SpanRange> spans;

    public AnnotatedText(int mask, String text, List<SpanRange> spans) {
        this.text = text;
        this.spans = spans;
    }

    /** The library's AnnotatedString of this text, with the span and paragraph styles of its ranges. */
    public androidx.compose.ui.text.AnnotatedString toAnnotatedString() {
        androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder(text.length());
        builder.append(text);
        for (SpanRange range : spans) {
            if (range.item instanceof androidx.compose.ui.text.SpanStyle) {
                builder.addStyle((androidx.compose.ui.text.SpanStyle) range.item, range.start, range.end);
            } else if (range.item instanceof androidx.compose.ui.text.ParagraphStyle) {
                builder.addStyle((androidx.compose.ui.text.ParagraphStyle) range.item, range.start, range.end);
            }
        }
        return builder.toAnnotatedString();
    }

    @Override
    public String toString() {
        return text;
    }
}
