// Shrunk name of Compose foundation-layout's Arrangement: a = Start, b = Top, c = Center (rows and columns).
package app.core;

import androidx.compose.foundation.layout.Arrangement;

public final class Oc {
    public static final p8 a = new p8(Arrangement.INSTANCE.getStart());
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical c = Arrangement.INSTANCE.getCenter();

    private Oc() {
    }
}
