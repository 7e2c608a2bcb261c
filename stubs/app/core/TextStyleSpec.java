// Compose ui-text's TextStyle under another name: holds the library's TextStyle and compares, hashes and prints as it.
package app.core;

import androidx.compose.ui.text.TextStyle;

public final class TextStyleSpec {
    public final TextStyle style;

    public TextStyleSpec(TextStyle style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyleSpec && style.equals(((TextStyleSpec) other).style);
    }

    @Override
    public int hashCode() {
        return style.hashCode();
    }

    @Override
    public String toString() {
        return style.toString();
    }
}
