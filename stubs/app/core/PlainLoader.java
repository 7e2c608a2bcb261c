// painterResource(id) of Compose ui under another shrunk name; hands on to Painters.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class PlainLoader {
    private PlainLoader() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return Painters.painterResource(id, composer, changed);
    }
}
