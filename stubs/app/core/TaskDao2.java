// Compose ui-text's WordSegmentFinder under a shrunk name: word boundaries of a text from its WordIterator (hands on to the served class).
package app.core;

import androidx.compose.ui.text.android.selection.SegmentFinder;
import androidx.compose.ui.text.android.selection.WordIterator;
import androidx.compose.ui.text.android.selection.WordSegmentFinder;

public final class TaskDao2 implements SegmentFinder {
    private final WordSegmentFinder finder;

    public TaskDao2(CharSequence text, WordIterator wordIterator) {
        this.finder = new WordSegmentFinder(text, wordIterator);
    }

    @Override
    public int previousStartBoundary(int offset) {
        return finder.previousStartBoundary(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        return finder.previousEndBoundary(offset);
    }

    @Override
    public int nextStartBoundary(int offset) {
        return finder.nextStartBoundary(offset);
    }

    @Override
    public int nextEndBoundary(int offset) {
        return finder.nextEndBoundary(offset);
    }
}
