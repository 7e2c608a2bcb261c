// Stands in for the shrunk Compose ui paint helper (androidx.compose.ui.draw.a, PainterModifierKt in the library):
// d = Modifier.paint(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter) with R8's pruned list
// (sizeToIntrinsics dropped), a = Modifier.drawBehind(onDraw); each set bit of mask leaves that slot at its default (2 sizeToIntrinsics true,
// 4 alignment Center, 8 contentScale Inside, 16 alpha 1, 32 colorFilter null).
package androidx.compose.ui.draw;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class a {
    private a() {
    }

    public static Modifier d(Modifier modifier, Painter painter, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int mask) {
        return PainterModifierKt.paint(modifier, painter, true,
                (mask & 4) != 0 ? Alignment.Companion.getCenter() : alignment,
                (mask & 8) != 0 ? ContentScale.Companion.getInside() : contentScale,
                (mask & 16) != 0 ? 1.0f : alpha,
                (mask & 32) != 0 ? null : colorFilter);
    }

    /** Modifier.drawBehind(onDraw). */
    @SuppressWarnings("unchecked")
    public static Modifier a(Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, onDraw);
    }
}
