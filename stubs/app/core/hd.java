// Stands in for Kotlin's ArraysKt (joinToString$default over an array) under a shrunk name; hands on to ArraysKt.
package app.core;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class hd {
    private hd() {
    }

    /**
     * joinToString$default(array, separator, prefix, postfix, transform, mask): a mask bit set gives that
     * argument its default (bits 1, 2, 4: ", ", "", ""; bits 8, 16: no limit, "..."; bit 32: no transform).
     */
    public static String G0(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** ArraysKt.copyInto(src, dest, destOffset, start, end) with its arguments as the shrunk call orders them. */
    public static Object[] o0(Object[] dest, int destOffset, Object[] src, int start, int end) {
        return ArraysKt.copyInto(src, dest, destOffset, start, end);
    }
}
