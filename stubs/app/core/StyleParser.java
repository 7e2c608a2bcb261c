// Stands in for Compose ui-text's TextStyle.Default under the shrunk name the code uses.
package app.core;

import androidx.compose.ui.text.TextStyle;

public final class StyleParser {
    public static final TextStyle DEFAULT = TextStyle.Companion.getDefault();

    private StyleParser() {
    }
}
