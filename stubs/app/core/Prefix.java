// Stands in for Compose ui-text's PlatformParagraphStyle under a shrunk name; it holds the real one.
package app.core;

import androidx.compose.ui.text.PlatformParagraphStyle;

public final class Prefix {
    public final PlatformParagraphStyle style;

    public Prefix(PlatformParagraphStyle style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Prefix && style.equals(((Prefix) other).style);
    }

    @Override
    public int hashCode() {
        return style.hashCode();
    }
}
