// painterResource(id) of Compose ui under another shrunk name; hands on to Painters. arrayIterator is Kotlin's array iterator.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class PlainLoader {
    private PlainLoader() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return Painters.painterResource(id, composer, changed);
    }

    /** Kotlin's iterator over an array (ArrayIteratorKt.iterator), under the name the lowered map iterator calls it by. */
    public static java.util.Iterator arrayIterator(Object[] array) {
        return new ArrayIterator(array);
    }
}
