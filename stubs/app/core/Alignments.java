// Compose's Alignment constants under the names the lowered premium composables read them by.
package app.core;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final VerticalAlign centerVertically = new VerticalAlign(Alignment.Companion.getCenterVertically());
    public static final HorizontalAlign start = new HorizontalAlign(Alignment.Companion.getStart());
    public static final HorizontalAlign centerHorizontally = new HorizontalAlign(Alignment.Companion.getCenterHorizontally());
    public static final BoxAlign center = new BoxAlign(Alignment.Companion.getCenter());
    public static final BoxAlign topStart = new BoxAlign(Alignment.Companion.getTopStart());
    public static final BoxAlign topEnd = new BoxAlign(Alignment.Companion.getTopEnd());

    private Alignments() {
    }

    /** The box content of a lowered text field decoration (TopStart). */
    public static final BoxAlign BOX_CONTENT = new BoxAlign(Alignment.Companion.getTopStart());
    /** A button's label (Center). */
    public static final BoxAlign BUTTON_CONTENT = new BoxAlign(Alignment.Companion.getCenter());
    /** The purchase button's trailing arrow (CenterEnd). */
    public static final BoxAlign ARROW = new BoxAlign(Alignment.Companion.getCenterEnd());
}
