// Shrunk name of material3's TextKt: b = Text (c = Text of an AnnotatedString) with the R8-pruned parameter list (see TextViews); the calls leave
// every slot but text, modifier and style at its default.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

public final class y81 {
    private y81() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Y81 style, Composer composer, int changed, int changed1, int mask) {
        PremiumComposeBridges.text(text, (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier, style.style, composer, 0);
    }

    /** c = Text of an AnnotatedString, with the same defaults. */
    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Y81 style, Composer composer, int changed, int mask) {
        PremiumComposeBridges.annotatedText(text, (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier, style.style, composer, 0);
    }

    /** c with the copies' own names for its arguments: the AnnotatedString as AnnotatedText and the TextStyle as Listener3. */
    public static void c(AnnotatedText text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Listener3 style, Composer composer, int changed, int mask) {
        PremiumComposeBridges.annotatedText(text.toAnnotatedString(), (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier, style.style, composer, 0);
    }
}
