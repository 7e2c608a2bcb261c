// Stands in for Kotlin's CharSequence.indexOfAny (kotlin.text.StringsKt) under a shrunk name.
package app.core;

import kotlin.text.StringsKt;

public final class TextSearch {
    private TextSearch() {
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
