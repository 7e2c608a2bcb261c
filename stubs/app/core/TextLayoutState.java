// Compose ui-text's TextLayout under a shrunk name (TextRangeLocator, HeightCache): layout and paint are its Android
// Layout and TextPaint, wordIterator() its WordIterator; hands on to the served TextLayout (internal to Kotlin, so this
// is Java). BoardWidgetTask only passes one on to the text input. HeightCache reads a line's end and an offset's
// primary (heightAt) and secondary (heightAtOffset) horizontal position.
package app.core;

import android.text.Layout;
import android.text.TextPaint;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.ui.text.android.selection.WordIterator;

public class TextLayoutState {
    public final TextLayout textLayout;
    public final Layout layout;
    public final TextPaint paint;

    public TextLayoutState(TextLayout textLayout) {
        this.textLayout = textLayout;
        this.layout = textLayout.getLayout();
        this.paint = textLayout.getTextPaint();
    }

    public final int getLineEnd(int line) {
        return textLayout.getLineEnd(line);
    }

    public final float getLineTop(int line) {
        return textLayout.getLineTop(line);
    }

    public final float getLineBottom(int line) {
        return textLayout.getLineBottom(line);
    }

    public final WordIterator wordIterator() {
        return textLayout.getWordIterator();
    }

    public final int lineEndOf(int line) {
        return textLayout.getLineEnd(line);
    }

    public final float heightAt(int offset, boolean upstream) {
        return textLayout.getPrimaryHorizontal(offset, upstream);
    }

    public final float heightAtOffset(int offset, boolean upstream) {
        return textLayout.getSecondaryHorizontal(offset, upstream);
    }
}
