// Compose ui's Alignment constants under the shrunk name the lowered purchase options card reads them by.
package app.core;

import androidx.compose.ui.Alignment;

public final class Dispatchers2 {
    private Dispatchers2() {
    }

    public static final HorizontalAlign start = Alignments.start;
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Alignment.Companion.getCenterVertically());
}
