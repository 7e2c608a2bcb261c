// Shrunk name of kotlin.text.StringsKt: t0 is isBlank.
package app.core;

import kotlin.text.StringsKt;

public final class Q21 {
    private Q21() {
    }

    public static boolean t0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
