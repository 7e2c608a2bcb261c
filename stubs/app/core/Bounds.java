// Stands in for Compose ui-text's TextIndent under a shrunk name; it holds the real TextIndent.
package app.core;

import androidx.compose.ui.text.style.TextIndent;

public final class Bounds {
    public final TextIndent indent;

    public Bounds(TextIndent indent) {
        this.indent = indent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bounds && indent.equals(((Bounds) other).indent);
    }

    @Override
    public int hashCode() {
        return indent.hashCode();
    }
}
