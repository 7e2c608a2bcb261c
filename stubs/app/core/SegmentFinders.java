// Compose ui-text's Api34SegmentFinder under a shrunk name: turns its segment finder into Android's (hands on to the served class).
package app.core;

import android.text.SegmentFinder;
import androidx.compose.ui.text.android.selection.Api34SegmentFinder;

public final class SegmentFinders {
    public static final SegmentFinders INSTANCE = new SegmentFinders();

    private SegmentFinders() {
    }

    public SegmentFinder wordSegmentFinder(androidx.compose.ui.text.android.selection.SegmentFinder finder) {
        return Api34SegmentFinder.INSTANCE.toAndroidSegmentFinder$ui_text_release(finder);
    }
}
