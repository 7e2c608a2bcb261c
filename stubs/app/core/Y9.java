// Compose text's AnnotatedString under a shrunk name (a final class): it holds the library's string and compares,
// hashes and prints as it does.
package app.core;

import androidx.compose.ui.text.AnnotatedString;

public final class Y9 {
    public final AnnotatedString text;

    public Y9(AnnotatedString text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Y9 && text.equals(((Y9) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
