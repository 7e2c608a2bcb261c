// Shrunk name of Compose's Alignment.Companion constants: n = TopStart, x = CenterVertically, q = Start,
// v = CenterHorizontally, z = Start (a column's children).
package app.core;

import androidx.compose.ui.Alignment;

public final class Y30 {
    public static final Alignment n = Alignment.Companion.getTopStart();
    public static final Si x = new Si(Alignment.Companion.getCenterVertically());
    public static final Alignment.Horizontal q = Alignment.Companion.getStart();
    public static final Alignment.Horizontal v = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal z = Alignment.Companion.getStart();

    private Y30() {
    }
}
