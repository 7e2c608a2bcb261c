// Shrunk name of Compose ui's ContentScale.Companion scales: b = Fit, d = FillWidth, e = Inside.
package app.core;

import androidx.compose.ui.layout.ContentScale;

public final class fA {
    public static final ContentScale b = ContentScale.Companion.getFit();
    public static final ContentScale d = ContentScale.Companion.getFillWidth();
    public static final ContentScale e = ContentScale.Companion.getInside();

    private fA() {
    }
}
