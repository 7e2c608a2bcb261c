// Compose foundation's default-text measuring (TextFieldDelegateKt.computeSizeForDefaultText and its sample text
// EmptyTextReplacement) under the shrunk name heightInLines' lowered body (GridCellSizeFunction) calls.
package app.core;

import androidx.compose.foundation.text.TextFieldDelegateKt;

public final class TextMeasure {
    /** EmptyTextReplacement, the sample text measured. */
    public static final String sampleText = TextFieldDelegateKt.getEmptyTextReplacement();

    private TextMeasure() {
    }

    /** computeSizeForDefaultText(style, density, fontFamilyResolver, text, maxLines): the packed IntSize. */
    public static long measure(Listener3 style, Handler22 density, Timer2 fontFamilyResolver, String text, int maxLines) {
        return TextFieldDelegateKt.computeSizeForDefaultText(style.style, density, ((Timer2Impl) fontFamilyResolver).resolver, text, maxLines);
    }
}
