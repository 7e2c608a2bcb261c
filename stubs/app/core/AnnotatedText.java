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

    @Override
    public String toString() {
        return text;
    }
}
