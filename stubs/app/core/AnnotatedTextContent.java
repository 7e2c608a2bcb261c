// Compose foundation's inline text content (BasicText's InlineChildren): composes each inline content range of the text.
package app.core;

import androidx.compose.ui.text.AnnotatedString;
import java.util.List;

public final class AnnotatedTextContent {
    /** Each range's item is a composable taking the range's alternate text. */
    public static void show(AnnotatedText text, List ranges, androidx.compose.runtime.Composer composer, int changed) {
        for (Object o : ranges) {
            AnnotatedString.Range range = (AnnotatedString.Range) o;
            ((kotlin.jvm.functions.Function3) range.getItem()).invoke(text.text.substring(range.getStart(), range.getEnd()), composer, 0);
        }
    }
}
