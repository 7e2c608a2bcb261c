// Shrunk name of androidx.core's ViewCompat as one holder reads it: a is its weak map of views.
package app.core;

import java.util.WeakHashMap;

public final class bj1 {
    public static final WeakHashMap a = new WeakHashMap();

    private bj1() {
    }
}
