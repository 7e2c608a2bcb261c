// Shrunk name of Compose's Alignment.Companion constants: n = TopStart, x = CenterVertically, q = Start,
// v = CenterHorizontally, z = Start (a column's children); o = TopCenter, r = Center, u = BottomCenter, w = Top,
// y = Bottom; p = TopEnd, t = BottomStart, A = CenterHorizontally. AsyncWriteTask names OkHttp's PushObserver by the same
// shrunk name (its j50 owner's w; the copy inlines the observer's onData), so one can be made for that.
package app.core;

import androidx.compose.ui.Alignment;

public final class Y30 {
    public static final Alignment n = Alignment.Companion.getTopStart();
    public static final Si x = new Si(Alignment.Companion.getCenterVertically());
    public static final Alignment.Horizontal q = Alignment.Companion.getStart();
    public static final Alignment.Horizontal v = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal z = Alignment.Companion.getStart();
    public static final Alignment o = Alignment.Companion.getTopCenter();
    public static final Alignment r = Alignment.Companion.getCenter();
    public static final Alignment u = Alignment.Companion.getBottomCenter();
    public static final Si w = new Si(Alignment.Companion.getTop());
    public static final Si y = new Si(Alignment.Companion.getBottom());
    public static final Alignment p = Alignment.Companion.getTopEnd();
    public static final Alignment t = Alignment.Companion.getBottomStart();
    public static final Alignment.Horizontal A = Alignment.Companion.getCenterHorizontally();

    public Y30() {
    }
}
