// Shrunk name of Compose foundation-layout's Arrangement: a = Start, c = Top.
package app.core;

import androidx.compose.foundation.layout.Arrangement;

public final class Oc {
    public static final p8 a = new p8(Arrangement.INSTANCE.getStart());
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    private Oc() {
    }
}
